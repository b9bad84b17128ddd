#!/usr/bin/env python3
"""Makes the stand-in server's audio and transcripts from the texts in its data files (run once; the results are
committed under data/media and data/transcripts, so the server itself needs neither tool):
  - data/media/station-<id>.wav   the station's spoken id (stations.json "jingle"), looped by the live stream
  - data/media/<ad id>.wav        each audio ad (ads.json "audio")
  - data/media/episode-<id>.wav   each episode: its transcript cues (podcasts.json "cues") spoken one after another
  - data/transcripts/<id>.srt     the episode's transcript, timed from the spoken cues
Speech comes from espeak-ng, resampled by sox to 8 kHz mono 8-bit PCM WAV (small, and ExoPlayer reads it without a
codec). Usage: make_media.py [data dir]
"""
import json
import os
import subprocess
import sys
import tempfile
import wave

DATA = sys.argv[1] if len(sys.argv) > 1 else os.path.join(os.path.dirname(os.path.abspath(__file__)), "data")
RATE = 8000
GAP = 0.4  # seconds of silence after each cue


def speak(text, tmp):
    """The text spoken, as 8 kHz mono unsigned 8-bit frames."""
    raw, low = os.path.join(tmp, "raw.wav"), os.path.join(tmp, "low.wav")
    subprocess.run(["espeak-ng", "-v", "en-us", "-s", "165", "-w", raw, text], check=True)
    subprocess.run(["sox", raw, "-r", str(RATE), "-c", "1", "-b", "8", "-e", "unsigned-integer", low, "norm", "-1"],
                   check=True)
    with wave.open(low) as w:
        return w.readframes(w.getnframes())


def write_wav(path, frames):
    with wave.open(path, "wb") as w:
        w.setnchannels(1)
        w.setsampwidth(1)
        w.setframerate(RATE)
        w.writeframes(frames)


def srt_time(seconds):
    ms = int(round(seconds * 1000))
    return "%02d:%02d:%02d,%03d" % (ms // 3600000, ms // 60000 % 60, ms // 1000 % 60, ms % 1000)


def main():
    media, transcripts = os.path.join(DATA, "media"), os.path.join(DATA, "transcripts")
    os.makedirs(media, exist_ok=True)
    os.makedirs(transcripts, exist_ok=True)
    load = lambda name: json.load(open(os.path.join(DATA, name)))
    silence = b"\x80" * int(GAP * RATE)
    with tempfile.TemporaryDirectory() as tmp:
        for station in load("stations.json")["stations"]:
            if "jingle" in station:
                write_wav(os.path.join(media, "station-%s.wav" % station["id"]), speak(station["jingle"], tmp) + silence)
        for ad_id, ad in load("ads.json")["audio"].items():
            write_wav(os.path.join(media, ad["file"]), speak(ad["text"], tmp))
        for podcast in load("podcasts.json")["podcasts"]:
            for episode in podcast["episodes"]:
                frames, blocks = b"", []
                for n, cue in enumerate(episode["cues"], 1):
                    start = len(frames) / RATE
                    frames += speak(cue["text"], tmp)
                    blocks.append("%d\n%s --> %s\n%s: %s\n" % (n, srt_time(start), srt_time(len(frames) / RATE),
                                                               cue["speaker"], cue["text"]))
                    frames += silence
                write_wav(os.path.join(media, "episode-%s.wav" % episode["id"]), frames)
                with open(os.path.join(transcripts, "%s.srt" % episode["id"]), "w") as f:
                    f.write("\n".join(blocks))


if __name__ == "__main__":
    main()
