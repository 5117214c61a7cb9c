{
  "review": 0,
  "ad_status": 0,
  "ad_count": 3,
  "url": "http://127.0.0.1:8000/playlist.m3u",
  "home": {
    "id": 1,
    "width": 600,
    "height": 200,
    "url": "http://127.0.0.1:8000/banner.png",
    "link": "http://127.0.0.1:8000/playlist.json"
  }
}
