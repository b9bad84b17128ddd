#!/usr/bin/env python3
"""Stand-in server for the radio app (com.taltenor.vanilla.radioapp), for runs and tests on a machine without the
internet. It is not the station's real backend: it answers, from its own data files (data/, one sample station),
the requests the app makes to radio-cms.example, radio-app.example, itunes.apple.com, and to the URLs the settings
feed hands out (which point back at this server). Every answer is computed from the request: the podcast by id with
the asked episode count, the song matching the search term, the weather for the asked place, the show on air and the
songs played at the asked time (now), the subscriber check by email; song reactions, notification stats, S3 uploads
and Kinesis records are stored (in memory, while it runs) and counted.

The app reaches it through one setting, the JVM system property radioapp.server (or the environment variable
RADIOAPP_SERVER), e.g. -Dradioapp.server=http://127.0.0.1:8080; S3 uploads and Kinesis stats go to it too.

Usage: server.py [--host 127.0.0.1] [--port 8080] [--data DIR]   (port 0 picks a free port)
The first line it prints is "radioapp stand-in server listening on http://HOST:PORT". Python 3 standard library only.
"""
import argparse
import base64
import datetime as dt
import hashlib
import html
import json
import math
import os
import re
import struct
import sys
import threading
import time
import traceback
import wave
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlsplit
from zoneinfo import ZoneInfo

DAYS = ["mon", "tue", "wed", "thu", "fri", "sat", "sun"]
API = "/wp-json/wpb/v2/"


class HttpError(Exception):
    def __init__(self, status, message):
        super().__init__(message)
        self.status = status


def need(query, name):
    value = query.get(name, "").strip()
    if not value:
        raise HttpError(400, "missing parameter " + name)
    return value


def number(query, name, default=None, kind=int):
    value = query.get(name, "").strip()
    if not value:
        if default is None:
            raise HttpError(400, "missing parameter " + name)
        return default
    try:
        return kind(value)
    except ValueError:
        raise HttpError(400, "parameter %s is not a number: %s" % (name, value))


def parse_utc(text):
    return dt.datetime.fromisoformat(text.replace("Z", "+00:00"))


def distance_km(lat1, lon1, lat2, lon2):
    p1, p2 = math.radians(lat1), math.radians(lat2)
    a = math.sin((p2 - p1) / 2) ** 2 + math.cos(p1) * math.cos(p2) * math.sin(math.radians(lon2 - lon1) / 2) ** 2
    return 6371.0 * 2 * math.asin(math.sqrt(a))


def png(width, height, rgb):
    """A plain PNG of one colour."""
    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data) & 0xFFFFFFFF)
    row = b"\x00" + bytes(rgb) * width
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(row * height)) + chunk(b"IEND", b""))


class Station:
    """The sample station's data and what is recorded while the server runs."""

    def __init__(self, data_dir):
        self.dir = data_dir
        load = lambda name: json.load(open(os.path.join(data_dir, name), encoding="utf-8"))
        self.settings = load("settings.json")
        stations = load("stations.json")
        self.rotation_start = parse_utc(stations["rotationStart"]).timestamp()
        self.stations = stations["stations"]
        self.songs = {s["id"]: s for s in load("songs.json")["songs"]}
        podcasts = load("podcasts.json")
        self.categories = podcasts["categories"]
        self.podcasts = podcasts["podcasts"]
        self.ads = load("ads.json")
        self.weather = load("weather.json")
        newsletter = load("newsletter.json")
        self.subscribers = {e.lower() for e in newsletter["subscribers"]}
        self.roles = newsletter["roles"]
        self.pages = load("pages.json")
        self.lock = threading.Lock()
        self.reactions = {}       # (stream slug, song) -> {"users": {user id: 1 up / 0 down}}
        self.notifications = {}   # notification id -> {"opens": n, "devices": {device id}, "signedIn": n}
        self.objects = {}         # (bucket, key) -> (body, headers)
        self.kinesis = {}         # stream -> [bytes]
        self.banner_turns = {}    # banner unit -> requests served
        self.durations = {}

    # ---- files ----
    def media_path(self, name):
        path = os.path.join(self.dir, "media", os.path.basename(name))
        if not os.path.isfile(path):
            raise HttpError(404, "no media file " + name)
        return path

    def duration(self, name):
        """Seconds of a WAV file, rounded up."""
        if name not in self.durations:
            with wave.open(self.media_path(name)) as w:
                self.durations[name] = int(math.ceil(w.getnframes() / w.getframerate()))
        return self.durations[name]

    def srt(self, episode_id):
        path = os.path.join(self.dir, "transcripts", os.path.basename(episode_id) + ".srt")
        if not os.path.isfile(path):
            raise HttpError(404, "no transcript for episode " + episode_id)
        return open(path, encoding="utf-8").read()

    def cue_starts(self, episode_id):
        """Start second of each transcript cue."""
        starts = []
        for block in self.srt(episode_id).strip().split("\n\n"):
            h, m, s = block.split("\n")[1].split(" --> ")[0].replace(",", ".").split(":")
            starts.append(int(int(h) * 3600 + int(m) * 60 + float(s)))
        return starts

    # ---- stations ----
    def station(self, key):
        for s in self.stations:
            if s.get("id") == key or s.get("nowPlayingInfoSlug") == key:
                return s
        raise HttpError(404, "no station " + key)

    def streams(self, base):
        out = []
        for s in self.stations:
            if "divider" in s:
                out.append({"id": "divider-%d" % len(out), "name": s["divider"], "type": "audio", "dividerStatus": 1})
                continue
            out.append({
                "id": s["id"], "name": s["name"], "type": "audio", "videoPlatform": "",
                "url": "%s/stream/%s?source=SOURCE_TYPE&device=DEVICE_ID&bundle=BUNDLE_ID&long=LONG&lat=LAT" % (base, s["id"]),
                "imageUrl": "%s/images/station-%s.png" % (base, s["id"]), "dividerStatus": 0,
                "nowPlayingInfoSlug": s["nowPlayingInfoSlug"],
                "showSchedule": "%s/show-schedule/%s" % (base, s["id"]) if s["schedule"] else "",
                "reactionStatus": s["reactionStatus"], "socialLinks": s["socialLinks"],
                "geoFenceConfig": s.get("geoFenceConfig")})
        return out

    def played(self, station, at, count):
        """The songs of the station's rotation that started at or before `at`, newest first: (song, start)."""
        playlist = [self.songs[i] for i in station["playlist"]]
        cycle = sum(s["duration"] for s in playlist)
        index, offset = 0, (at - self.rotation_start) % cycle
        while offset >= playlist[index]["duration"]:
            offset -= playlist[index]["duration"]
            index += 1
        start = at - offset
        out = []
        while len(out) < count:
            song = playlist[index]
            out.append((song, int(start)))
            index = (index - 1) % len(playlist)
            start -= playlist[index]["duration"]
        return out

    def on_air(self, station, at):
        """The show on air at `at` (or None) and when the on-air show next changes (epoch seconds, or None)."""
        zone = ZoneInfo(station["timeZone"])
        now = dt.datetime.fromtimestamp(at, zone)
        slots = []
        for d in range(-1, 8):
            day = (now + dt.timedelta(days=d)).date()
            for show in station["schedule"]:
                if DAYS[day.weekday()] not in show["days"]:
                    continue
                begin = dt.datetime.combine(day, dt.time.fromisoformat(show["start"]), zone)
                end = dt.datetime.combine(day, dt.time.fromisoformat(show["end"]), zone)
                if end <= begin:
                    end += dt.timedelta(days=1)
                slots.append((begin.timestamp(), end.timestamp(), show))
        current = next(((b, e, s) for b, e, s in slots if b <= at < e), None)
        changes = [b for b, e, s in slots if b > at] + ([current[1]] if current else [])
        return (current[2] if current else None), (int(min(changes)) if changes else None)

    # ---- podcasts ----
    def podcast(self, podcast_id):
        for p in self.podcasts:
            if p["id"] == podcast_id:
                return p
        raise HttpError(404, "no podcast " + podcast_id)

    def episode(self, episode_id):
        for p in self.podcasts:
            for e in p["episodes"]:
                if e["id"] == episode_id:
                    return p, e
        raise HttpError(404, "no episode " + episode_id)

    def vast_url(self, podcast, base):
        return "%s/ads/vast/%s?correlator=" % (base, podcast["vast"]) if podcast.get("vast") else None

    def audio_ads(self, ids, base):
        return [{"id": i, "source": "%s/media/%s" % (base, self.ads["audio"][i]["file"])} for i in ids]

    def transcript(self, episode, base):
        first = episode["cues"][0]["text"] if episode["cues"] else ""
        return {"preview": first, "autoGenerated": episode["autoGenerated"],
                "htmlUrl": "%s/transcripts/%s.html" % (base, episode["id"]),
                "srtUrl": "%s/transcripts/%s.srt" % (base, episode["id"])}

    def chapters(self, episode):
        if not episode["chapters"]:
            return None
        starts = self.cue_starts(episode["id"])
        return {"cAutoGenerated": episode["autoGenerated"],
                "chapters": [{"id": c["id"], "title": c["title"], "startTime": starts[c["cue"]]} for c in episode["chapters"]]}

    def episode_json(self, podcast, episode, base):
        """An episode with snake_case keys (vo.Episode)."""
        audio = "episode-%s.wav" % episode["id"]
        return {
            "id": episode["id"], "name": episode["name"], "description": episode["description"],
            "image_url": "%s/images/podcast-%s.png" % (base, podcast["id"]),
            "audio_url": "%s/media/%s" % (base, audio), "date": episode["date"], "date_gmt": episode["date"],
            "duration": self.duration(audio),
            "preroll": self.audio_ads(episode["preroll"], base), "midroll": self.audio_ads(episode["midroll"], base),
            "postroll": self.audio_ads(episode["postroll"], base),
            "link_url": "%s/podcasts/%s/%s" % (base, podcast["slug"], episode["id"]),
            "short_description": episode["short_description"], "podcast_id": podcast["id"],
            "podcast_name": podcast["title"], "podcast_vast_url": self.vast_url(podcast, base),
            "podcast_slug": podcast["slug"], "transcript": self.transcript(episode, base),
            "chapters": self.chapters(episode)}

    def latest_episode_json(self, podcast, episode, base):
        """An episode with camelCase keys and its podcast (podcast.domain.entity.Episode)."""
        e = self.episode_json(podcast, episode, base)
        return {
            "id": e["id"], "name": e["name"], "imageUrl": e["image_url"], "audioUrl": e["audio_url"], "date": e["date"],
            "duration": e["duration"], "linkUrl": e["link_url"], "shortDescription": e["short_description"],
            "podcast": {"id": podcast["id"], "name": podcast["title"], "slug": podcast["slug"],
                        "description": podcast["description"], "imageUrl": e["image_url"], "vastUrl": e["podcast_vast_url"]},
            "preroll": e["preroll"], "midroll": e["midroll"], "postroll": e["postroll"],
            "transcript": e["transcript"], "chapters": e["chapters"]}

    def newest_first(self, podcasts):
        pairs = [(p, e) for p in podcasts for e in p["episodes"]]
        return sorted(pairs, key=lambda pe: pe[1]["date"], reverse=True)

    # ---- weather ----
    def forecast(self, lat, lon, at):
        place = min(self.weather["places"], key=lambda p: distance_km(lat, lon, p["latitude"], p["longitude"]))
        if distance_km(lat, lon, place["latitude"], place["longitude"]) > self.weather["maxDistanceKm"]:
            raise HttpError(404, "no forecast for %.4f, %.4f" % (lat, lon))
        zone = ZoneInfo(place["timeZone"])
        now = dt.datetime.fromtimestamp(at, zone).replace(minute=0, second=0, microsecond=0)
        names = self.weather["conditions"]

        def season(day):
            return math.cos(2 * math.pi * (day.timetuple().tm_yday - 200) / 365.0)

        def condition(day):
            cond = place["pattern"][day.toordinal() % len(place["pattern"])]
            if place["meanC"] + place["seasonC"] * season(day) < 3:  # winter: snow instead of rain, no storms
                return {"rain": "snow", "rain_shower": "snow", "thunderstorm": "snow_rain"}.get(cond, cond)
            return cond

        def wet(cond):
            return {"rain": 80, "thunderstorm": 70, "rain_shower": 55, "snow": 60, "snow_rain": 65}.get(cond, 10)

        def temperature(moment):
            diurnal = math.cos(2 * math.pi * (moment.hour - 15) / 24.0)
            cooling = 2.0 if wet(condition(moment.date())) > 50 else 0.0
            return round(place["meanC"] + place["seasonC"] * season(moment.date()) + place["dailySwingC"] * diurnal - cooling, 1)

        hourly = []
        for h in range(24):
            moment = now + dt.timedelta(hours=h)
            cond = condition(moment.date())
            day = place["sunrise"] <= moment.hour < place["sunset"]
            humidity = min(98, 45 + wet(cond) // 2 + (10 if not day else 0))
            temp = temperature(moment)
            hourly.append({
                "time": moment.strftime("%I %p").lstrip("0"),
                "background_for": "night" if not day else ("cloudy" if cond not in ("clear", "partly_cloudy") else "day"),
                "forecast_condition": names[cond] if day or cond != "clear" else "Clear",
                "icon": "%s_%s" % (cond, "day" if day else "night"), "temperature": temp,
                "wind_speed": round(8 + 6 * abs(math.sin(moment.hour / 3.0)) + (20 if cond == "wind" else 0), 1),
                "precipitation_chance": wet(cond), "humidity": humidity,
                "dew_point": round(temp - (100 - humidity) / 5.0, 1)})
        daily = []
        for d in range(7):
            date = (now + dt.timedelta(days=d)).date()
            cond = condition(date)
            temps = [temperature(dt.datetime.combine(date, dt.time(hour), zone)) for hour in range(24)]
            daily.append({"day": date.strftime("%a"), "forecast_condition": names[cond], "icon": cond + "_day",
                          "temperature_high": max(temps), "temperature_low": min(temps), "precipitation_chance": wet(cond)})
        return {"locationLabel": place["name"], "time_zone": place["timeZone"], "data": {"hourly": hourly, "daily": daily}}

    # ---- accounts ----
    def token_uid(self, token):
        """The user id in a sign-in token ("stand-in-token:<uid>:<n>", optionally after "Bearer ")."""
        token = (token or "").strip()
        if token.lower().startswith("bearer "):
            token = token[7:].strip()
        if not token:
            raise HttpError(401, "missing Authorization token")
        parts = token.split(":")
        return parts[1] if len(parts) >= 3 and parts[0] == "stand-in-token" else token


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    server_version = "radioapp-stand-in/1"

    # ---- plumbing ----
    @property
    def station(self):
        return self.server.station

    @property
    def base(self):
        host = self.headers.get("Host") or "%s:%d" % self.server.server_address[:2]
        return "http://" + host

    def log_message(self, fmt, *args):
        if not self.server.quiet:
            sys.stderr.write("%s %s\n" % (self.log_date_time_string(), fmt % args))

    def read_body(self):
        if self.headers.get("Transfer-Encoding", "").lower() == "chunked":
            out = b""
            while True:
                size = int(self.rfile.readline().split(b";")[0].strip() or b"0", 16)
                if size == 0:
                    while self.rfile.readline().strip():
                        pass
                    return out
                out += self.rfile.read(size)
                self.rfile.readline()
        return self.rfile.read(int(self.headers.get("Content-Length") or 0))

    def send(self, status, payload, content_type="application/json; charset=utf-8", headers=None):
        if not isinstance(payload, bytes):
            payload = (json.dumps(payload) if content_type.startswith("application/json") else payload).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(payload)))
        for k, v in (headers or {}).items():
            self.send_header(k, v)
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(payload)

    def with_base(self, value):
        """value with every "{base}" replaced by this server's address as the client reached it."""
        if isinstance(value, str):
            return value.replace("{base}", self.base)
        if isinstance(value, list):
            return [self.with_base(v) for v in value]
        if isinstance(value, dict):
            return {k: self.with_base(v) for k, v in value.items()}
        return value

    def dispatch(self):
        self.payload = self.read_body() if self.command in ("POST", "PUT") else b""
        url = urlsplit(self.path)
        path = unquote(url.path)
        query = {k: v[-1] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
        at = number(query, "at", time.time(), float)
        for method, pattern, action in ROUTES:
            match = re.fullmatch(pattern, path)
            if match and (self.command == method or (method == "GET" and self.command == "HEAD")):
                return action(self, query, at, *match.groups())
        bucket = path.lstrip("/").partition("/")[0]
        with self.station.lock:
            known = any(b == bucket for b, k in self.station.objects)
        if self.command == "PUT" or (self.command in ("GET", "HEAD") and known):
            return self.s3(path)
        raise HttpError(404, "nothing at %s %s" % (self.command, path))

    do_GET = do_HEAD = do_POST = do_PUT = lambda self: self.dispatch_safely()

    def dispatch_safely(self):
        try:
            self.dispatch()
        except HttpError as e:
            self.send(e.status, {"code": e.status, "message": str(e)})
        except (BrokenPipeError, ConnectionResetError):
            self.close_connection = True
        except Exception as e:  # a fault in the data or here: answer it rather than drop the connection
            traceback.print_exc()
            self.send(500, {"code": 500, "message": repr(e)})

    # ---- app settings and podcasts (radio-cms.example / radio-app.example) ----
    def app_config(self, query, at):
        settings = self.with_base(self.station.settings)
        settings["streams"] = self.station.streams(self.base)
        self.send(200, settings)

    def podcast_list(self, query, at):
        podcasts = self.station.podcasts
        if query.get("category"):
            podcasts = [p for p in podcasts if query["category"] in p["categories"]]
        else:
            podcasts = podcasts[:number(query, "count", len(podcasts))]
        self.send(200, [{"id": p["id"], "title": p["title"], "image_url": "%s/images/podcast-%s.png" % (self.base, p["id"])}
                        for p in podcasts])

    def podcast_feed(self, query, at):
        podcast = self.station.podcast(need(query, "id"))
        pairs = self.station.newest_first([podcast])[:number(query, "episodeCount", len(podcast["episodes"]))]
        self.send(200, {
            "title": podcast["title"], "slug": podcast["slug"], "author": podcast["author"],
            "authorTitle": podcast["authorTitle"], "avatar": "%s/images/author-%s.png" % (self.base, podcast["slug"]),
            "description": podcast["description"], "link": "%s/podcasts/%s" % (self.base, podcast["slug"]),
            "podcast_vast_url": self.station.vast_url(podcast, self.base), "authors": podcast["authors"],
            "categories": [c["name"] for c in self.station.categories if c["id"] in podcast["categories"]],
            "image_url": "%s/images/podcast-%s.png" % (self.base, podcast["id"]),
            "episodes": [self.station.episode_json(p, e, self.base) for p, e in pairs]})

    def episode(self, query, at):
        podcast, episode = self.station.episode(need(query, "id"))
        self.send(200, self.station.episode_json(podcast, episode, self.base))

    def category_feed(self, query, at):
        category = need(query, "category")
        names = [c["name"] for c in self.station.categories if c["id"] == category]
        podcasts = [p for p in self.station.podcasts if category in p["categories"]]
        pairs = self.station.newest_first(podcasts)[:number(query, "count", 10)]
        self.send(200, [{
            "id": e["id"], "title": e["name"], "description": e["short_description"],
            "image_url": "%s/images/podcast-%s.png" % (self.base, p["id"]),
            "link_url": "%s/podcasts/%s/%s" % (self.base, p["slug"], e["id"]), "open_in_browser": False,
            "last_updated": e["date"], "post_type": "episode", "author": p["author"], "categories": ", ".join(names),
            "categoryList": names} for p, e in pairs])

    def latest_episodes(self, query, at):
        excluded = {i.strip() for i in query.get("exclude", "").split(",") if i.strip()}
        podcasts = [p for p in self.station.podcasts if p["id"] not in excluded]
        pairs = self.station.newest_first(podcasts)[:number(query, "count", 10)]
        self.send(200, [self.station.latest_episode_json(p, e, self.base) for p, e in pairs])

    # ---- listener actions ----
    def song_reaction(self, query, at):
        token = self.headers.get("Authorization")
        user = self.station.token_uid(token)
        try:
            data = json.loads(self.payload or b"{}")
        except ValueError:
            raise HttpError(400, "body is not JSON")
        song, slug, reaction = data.get("songName"), data.get("nowPlayingInfoSlug") or data.get("streamName"), data.get("reaction")
        song, slug = (song or "").strip(), (slug or "").strip()  # as the counts query reads them
        if not song or not slug or reaction not in (0, 1):
            raise HttpError(400, "songName, nowPlayingInfoSlug and reaction (1 up, 0 down) are needed")
        with self.station.lock:
            counts = self.station.reactions.setdefault((slug, song), {"users": {}})
            counts["users"][user] = reaction
        self.send(200, self.reaction_counts(slug, song))

    def reaction_counts(self, slug, song):
        with self.station.lock:
            users = self.station.reactions.get((slug, song), {"users": {}})["users"]
            up = sum(1 for r in users.values() if r == 1)
            return {"songName": song, "nowPlayingInfoSlug": slug, "thumbsUp": up, "thumbsDown": len(users) - up}

    def song_reaction_counts(self, query, at):
        self.send(200, self.reaction_counts(need(query, "nowPlayingInfoSlug"), need(query, "songName")))

    def notification_stats(self, query, at):
        notification, device = need(query, "notification_id"), need(query, "device_id")
        with self.station.lock:
            stats = self.station.notifications.setdefault(notification, {"opens": 0, "devices": set(), "signedIn": 0})
            stats["opens"] += 1
            stats["devices"].add(device)
            stats["signedIn"] += 1 if self.headers.get("Authorization") else 0
        self.notification_counts({"notification_id": notification}, at)

    def notification_counts(self, query, at):
        notification = need(query, "notification_id")
        with self.station.lock:
            stats = self.station.notifications.get(notification, {"opens": 0, "devices": set(), "signedIn": 0})
            answer = {"notification_id": notification, "opens": stats["opens"], "devices": len(stats["devices"]),
                      "signedInOpens": stats["signedIn"]}
        self.send(200, answer)

    def user_role(self, query, at):
        uid = self.station.token_uid(self.headers.get("Authorization"))
        roles = self.station.roles
        self.send(200, {"role": roles["byUid"].get(uid, roles["defaultRole"])})

    def subscriber(self, query, at):
        email = need(query, "email").lower()
        with self.station.lock:
            known = email in self.station.subscribers
        self.send(200 if known else 404, {"email": email, "subscribed": known})

    def signup_page(self, query, at):
        email = html.escape(query.get("email", ""))
        self.page("Newsletter", '<form method="post"><input name="email" type="email" value="%s">'
                                '<button type="submit">Subscribe</button></form>' % email)

    def signup(self, query, at):
        form = {k: v[-1] for k, v in parse_qs(self.payload.decode("utf-8")).items()}
        email = (form.get("email") or query.get("email") or "").strip().lower()
        if "@" not in email:
            raise HttpError(400, "an email address is needed")
        with self.station.lock:
            self.station.subscribers.add(email)
        self.page("Newsletter", "<p>%s is subscribed. You can go back to the app.</p>" % html.escape(email))

    # ---- live radio: streams, now playing, shows, song search ----
    def now_playing(self, query, at, slug):
        station = self.station.station(slug)
        self.send(200, [{"sid": "%s-%d" % (song["id"], start), "name": song["title"], "artist": song["artist"],
                         "image_url": "%s/images/song-%s.png" % (self.base, song["id"])}
                        for song, start in self.station.played(station, at, number(query, "count", 10))])

    def show_schedule(self, query, at, station_id):
        show, change = self.station.on_air(self.station.station(station_id), at)
        self.send(200, {"show": {"name": show["name"], "image_url": "%s/images/%s.png" % (self.base, show["image"])} if show else None,
                        "nextShowTimestamp": str(change) if change else ""})

    def song_search(self, query, at):
        words = re.findall(r"[a-z0-9]+", need(query, "term").lower())
        limit = number(query, "limit", 50)
        songs = [] if query.get("media", "music") not in ("music", "all") else [
            s for s in self.station.songs.values()
            if all(w in re.findall(r"[a-z0-9]+", ("%s %s %s" % (s["artist"], s["title"], s["album"])).lower()) for w in words)]
        results = [{"wrapperType": "track", "kind": "song", "trackId": int(s["id"][1:]), "artistName": s["artist"],
                    "trackName": s["title"], "collectionName": s["album"], "trackTimeMillis": s["duration"] * 1000,
                    "artworkUrl60": "%s/images/song-%s.png?size=60" % (self.base, s["id"]),
                    "artworkUrl100": "%s/images/song-%s.png?size=100" % (self.base, s["id"])} for s in songs[:limit]]
        self.send(200, {"resultCount": len(results), "results": results})

    def stream(self, query, at, station_id):
        """The station's live stream: its spoken id, then a tone for each song as the rotation plays it, without end
        (8 kHz mono 8-bit WAV). With "Icy-MetaData: 1" the song titles come inline (icy-metaint), as radio streams do."""
        station = self.station.station(station_id)
        fence = station.get("geoFenceConfig")
        lat, lon = query.get("lat", ""), query.get("long", "")
        if fence and re.fullmatch(r"-?[0-9.]+", lat) and re.fullmatch(r"-?[0-9.]+", lon):
            miles = distance_km(float(lat), float(lon), float(fence["latitude"]), float(fence["longitude"])) / 1.609344
            if miles > float(fence["radius"]):
                raise HttpError(403, "%s plays only within %s miles" % (station["name"], fence["radius"]))
        with wave.open(self.station.media_path("station-%s.wav" % station["id"])) as w:
            rate, jingle = w.getframerate(), w.readframes(w.getnframes())
        icy = self.headers.get("Icy-MetaData") == "1"
        interval = 8000
        self.send_response(200)
        self.send_header("Content-Type", "audio/wav")
        self.send_header("Connection", "close")
        self.send_header("icy-name", station["name"])
        if icy:
            self.send_header("icy-metaint", str(interval))
        self.end_headers()
        self.close_connection = True
        if self.command == "HEAD":
            return
        header = b"RIFF" + struct.pack("<I", 0xFFFFFFF0) + b"WAVE" + b"fmt " + struct.pack(
            "<IHHIIHH", 16, 1, 1, rate, rate, 1, 8) + b"data" + struct.pack("<I", 0xFFFFFFD0)
        sent, title, pending = 0, None, b""

        def audio():
            yield header
            moment = at
            while True:
                yield jingle
                moment += len(jingle) / rate
                song, start = self.station.played(station, moment, 1)[0]
                pitch = 220.0 * 2 ** ((int(song["id"][1:]) % 12) / 12.0)
                seconds = 6
                yield bytes(int(128 + 60 * math.sin(2 * math.pi * pitch * n / rate) * min(1.0, (seconds * rate - n) / 800.0))
                            for n in range(seconds * rate))
                moment += seconds

        start_time = at
        for chunk in audio():
            pending += chunk
            while len(pending) >= (interval if icy else 1):
                piece, pending = (pending[:interval], pending[interval:]) if icy else (pending, b"")
                self.wfile.write(piece)
                sent += len(piece)
                ahead = sent / rate - (time.time() - at) - 600
                if ahead > 0:
                    time.sleep(ahead)  # live: at most 10 minutes ahead of the clock (players read ahead)
                if icy:
                    song, _ = self.station.played(station, start_time + sent / rate, 1)[0]
                    now = "%s - %s" % (song["artist"], song["title"])
                    meta = b"" if now == title else ("StreamTitle='%s';" % now.replace("'", "")).encode("utf-8")
                    title = now
                    size = (len(meta) + 15) // 16
                    self.wfile.write(bytes([size]) + meta.ljust(size * 16, b"\x00"))

    # ---- files: media, images, transcripts, pages ----
    def media(self, query, at, name):
        data = open(self.station.media_path(name), "rb").read()
        ranged = re.fullmatch(r"bytes=(\d*)-(\d*)", self.headers.get("Range", "").strip())
        headers = {"Accept-Ranges": "bytes"}
        if ranged and (ranged.group(1) or ranged.group(2)):
            first = int(ranged.group(1)) if ranged.group(1) else len(data) - int(ranged.group(2))
            last = int(ranged.group(2)) if ranged.group(1) and ranged.group(2) else len(data) - 1
            if first >= len(data):
                return self.send(416, b"", "audio/wav", {"Content-Range": "bytes */%d" % len(data)})
            last = min(last, len(data) - 1)
            headers["Content-Range"] = "bytes %d-%d/%d" % (first, last, len(data))
            return self.send(206, data[first:last + 1], "audio/wav", headers)
        self.send(200, data, "audio/wav", headers)

    def image(self, query, at, name):
        size = max(1, min(512, number(query, "size", 64)))
        kind, _, key = name.partition("-")
        sources = {"song": self.station.songs.get(key), "podcast": next((p for p in self.station.podcasts if p["id"] == key), None),
                   "station": next((s for s in self.station.stations if s.get("id") == key), None)}
        item = sources.get(kind)
        hexcolor = item["color"] if item else "#" + hashlib.md5(name.encode()).hexdigest()[:6]
        color = [int(hexcolor[i:i + 2], 16) for i in (1, 3, 5)]
        self.send(200, png(size, size, color), "image/png")

    def transcript_srt(self, query, at, episode_id):
        self.send(200, self.station.srt(episode_id), "application/x-subrip; charset=utf-8")

    def transcript_html(self, query, at, episode_id):
        podcast, episode = self.station.episode(episode_id)
        lines = [block.split("\n", 2)[2].split(": ", 1)[-1] for block in self.station.srt(episode_id).strip().split("\n\n")]
        self.page(episode["name"], "".join("<p>%s</p>" % html.escape(l) for l in lines))

    def named_page(self, query, at, name):
        page = self.station.pages.get(name)
        if not page:
            raise HttpError(404, "no page " + name)
        self.page(page["title"], self.with_base(page["body"]))

    def page(self, title, body):
        self.send(200, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>%s</title></head><body><h1>%s</h1>%s</body></html>"
                  % (html.escape(title), html.escape(title), body), "text/html; charset=utf-8")

    # ---- ads ----
    def vast(self, query, at, tag):
        if tag not in self.station.ads["vast"]:
            raise HttpError(404, "no ad tag " + tag)
        ad = self.station.ads["vast"][tag]
        inner = ""
        if ad:
            audio = self.station.ads["audio"][ad["audio"]]
            seconds = self.station.duration(audio["file"])
            inner = ('<Ad id="%s"><InLine><AdSystem>radioapp stand-in</AdSystem><AdTitle>%s</AdTitle>'
                     '<Impression><![CDATA[%s/ads/impression/%s?correlator=%s]]></Impression><Creatives><Creative><Linear>'
                     '<Duration>00:00:%02d</Duration><VideoClicks><ClickThrough><![CDATA[%s]]></ClickThrough></VideoClicks>'
                     '<MediaFiles><MediaFile delivery="progressive" type="audio/wav" bitrate="64"><![CDATA[%s/media/%s]]>'
                     '</MediaFile></MediaFiles></Linear></Creative></Creatives></InLine></Ad>') % (
                ad["adId"], html.escape(ad["title"]), self.base, ad["adId"], html.escape(query.get("correlator", "")),
                seconds, self.with_base(ad["clickThrough"]), self.base, audio["file"])
        self.send(200, '<?xml version="1.0" encoding="UTF-8"?><VAST version="3.0">%s</VAST>' % inner, "application/xml")

    def impression(self, query, at, ad_id):
        self.send(200, b"", "image/gif")

    def banner(self, query, at, unit):
        banners = self.station.ads["banners"].get(unit)
        if not banners:
            raise HttpError(404, "no banner unit " + unit)
        with self.station.lock:
            turn = self.station.banner_turns.get(unit, 0)
            self.station.banner_turns[unit] = turn + 1
        self.send(200, self.with_base(banners[turn % len(banners)]))

    def banner_template(self, query, at, name):
        for banners in self.station.ads["banners"].values():
            for b in banners:
                if b.get("bannerType") == "html" and b["htmlTemplateUrl"].endswith("/" + name + ".html"):
                    return self.send(200, "<!DOCTYPE html><html><body style=\"margin:0\">%s</body></html>"
                                     % self.with_base(b["html"]), "text/html; charset=utf-8")
        raise HttpError(404, "no banner template " + name)

    # ---- AWS stand-ins: S3 objects (path style) and Kinesis records ----
    def s3(self, path):
        bucket, _, key = path.lstrip("/").partition("/")
        if self.command == "PUT":
            if not key:
                raise HttpError(400, "path-style PUT /bucket/key expected")
            data = self.payload
            md5 = hashlib.md5(data)
            sent_md5 = self.headers.get("Content-MD5")
            if sent_md5 and base64.b64decode(sent_md5) != md5.digest():
                return self.s3_error(400, "BadDigest", "The Content-MD5 you specified did not match what was received.")
            kept = {k: v for k, v in self.headers.items() if k.lower().startswith("x-amz-meta-")
                    or k.lower() in ("content-type", "x-amz-acl")}
            with self.station.lock:
                self.station.objects[(bucket, key)] = (data, kept)
            return self.send(200, b"", "application/xml", {"ETag": '"%s"' % md5.hexdigest()})
        with self.station.lock:
            found = self.station.objects.get((bucket, key)) if key else None
            keys = sorted(k for b, k in self.station.objects if b == bucket)
        if not key:
            if not keys:
                return self.s3_error(404, "NoSuchBucket", "The specified bucket does not exist.")
            prefix = html.escape(parse_qs(urlsplit(self.path).query).get("prefix", [""])[0])
            items = "".join("<Contents><Key>%s</Key><Size>%d</Size></Contents>" % (html.escape(k), len(self.station.objects[(bucket, k)][0]))
                            for k in keys if k.startswith(unquote(prefix)))
            return self.send(200, '<?xml version="1.0" encoding="UTF-8"?><ListBucketResult><Name>%s</Name>%s</ListBucketResult>'
                             % (html.escape(bucket), items), "application/xml")
        if not found:
            return self.s3_error(404, "NoSuchKey", "The specified key does not exist.")
        data, kept = found
        self.send(200, data, kept.get("Content-Type", "application/octet-stream"),
                  {k: v for k, v in kept.items() if k.lower() != "content-type"} | {"ETag": '"%s"' % hashlib.md5(data).hexdigest()})

    def s3_error(self, status, code, message):
        self.send(status, '<?xml version="1.0" encoding="UTF-8"?><Error><Code>%s</Code><Message>%s</Message></Error>'
                  % (code, message), "application/xml")

    def kinesis_put(self, query, at, stream):
        data = self.payload
        with self.station.lock:
            records = self.station.kinesis.setdefault(stream, [])
            records.append(data)
            count = len(records)
        self.send(200, {"StreamName": stream, "SequenceNumber": str(count), "ShardId": "shardId-000000000000"})

    def kinesis_list(self, query, at, stream):
        with self.station.lock:
            records = list(self.station.kinesis.get(stream, []))
        self.send(200, {"StreamName": stream, "count": len(records),
                        "records": [base64.b64encode(r).decode("ascii") for r in records]})

    def index(self, query, at):
        self.send(200, "\n".join("%s %s" % (m, p) for m, p, a in ROUTES) + "\nPUT|GET /<bucket>/<key> (S3)\n",
                  "text/plain; charset=utf-8")


ROUTES = [
    ("GET", r"/", Handler.index),
    ("GET", r"/wp-json/cms/v4/app-config", Handler.app_config),
    ("GET", API + r"podcasts", Handler.podcast_list),
    ("GET", API + r"podcast-feed", Handler.podcast_feed),
    ("GET", API + r"episode", Handler.episode),
    ("GET", API + r"podcast-category-feed", Handler.category_feed),
    ("GET", API + r"latest-episodes", Handler.latest_episodes),
    ("POST", API + r"song-reaction", Handler.song_reaction),
    ("GET", API + r"song-reaction", Handler.song_reaction_counts),
    ("POST", API + r"notification-stats", Handler.notification_stats),
    ("GET", API + r"notification-stats", Handler.notification_counts),
    ("GET", API + r"user-role", Handler.user_role),
    ("GET", API + r"weather", lambda h, q, at: h.send(200, h.station.forecast(number(q, "lat", kind=float), number(q, "long", kind=float), at))),
    ("GET", r"/search", Handler.song_search),
    ("GET", r"/now-playing/([\w-]+)", Handler.now_playing),
    ("GET", r"/show-schedule/([\w-]+)", Handler.show_schedule),
    ("GET", r"/stream/([\w-]+)", Handler.stream),
    ("GET", r"/media/([\w.-]+)", Handler.media),
    ("GET", r"/images/([\w-]+)\.png", Handler.image),
    ("GET", r"/transcripts/([\w-]+)\.srt", Handler.transcript_srt),
    ("GET", r"/transcripts/([\w-]+)\.html", Handler.transcript_html),
    ("GET", r"/pages/([\w-]+)", Handler.named_page),
    ("GET", r"/newsletter/subscribers", Handler.subscriber),
    ("GET", r"/newsletter/signup", Handler.signup_page),
    ("POST", r"/newsletter/signup", Handler.signup),
    ("GET", r"/ads/vast/([\w-]+)", Handler.vast),
    ("GET", r"/ads/impression/([\w-]+)", Handler.impression),
    ("GET", r"/ads/banner/([\w-]+)", Handler.banner),
    ("GET", r"/ads/banner-template/([\w-]+)\.html", Handler.banner_template),
    ("POST", r"/kinesis/([\w.-]+)", Handler.kinesis_put),
    ("GET", r"/kinesis/([\w.-]+)", Handler.kinesis_list),
]


def main():
    parser = argparse.ArgumentParser(description="Stand-in server for the radio app.")
    parser.add_argument("--host", default="127.0.0.1")
    parser.add_argument("--port", type=int, default=8080)
    parser.add_argument("--data", default=os.path.join(os.path.dirname(os.path.abspath(__file__)), "data"))
    parser.add_argument("--quiet", action="store_true", help="no request log")
    args = parser.parse_args()
    server = ThreadingHTTPServer((args.host, args.port), Handler)
    server.daemon_threads = True
    server.station = Station(args.data)
    server.quiet = args.quiet
    print("radioapp stand-in server listening on http://%s:%d" % server.server_address[:2], flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
