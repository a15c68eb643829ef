<html><head><title>IPL 2011 Live</title></head><body>
<div class="live_header">IPL 2011 live scores</div>
<div class='match_box'> <p class="potMatchHeading"><span><b class="potMatchLink" target="_top">  Chennai Super Kings v Royal Challengers Bangalore</b>  </span></p> <p class="potMatchText mat_scores">CSK 205/5 (20 ov)</p> <p class="potMatchText mat_status">CSK won by 58 runs</p></div>
<div class='match_box'> <p class="potMatchHeading"><span><b class="potMatchLink" target="_top">  Mumbai Indians v Kolkata Knight Riders</b>  </span></p> <p class="potMatchText mat_scores">MI 147/6 (19.2 ov)</p> <p class="potMatchText mat_status">MI won by 4 wickets</p></div>
</body></html>
