#!/bin/bash
# Starts the radio app's stand-in server (server.py: the station's settings, streams, podcasts, song search, weather,
# ads, uploads and stats, from data/) on this machine. Usage: stubs/server/run.sh [PORT] [HOST]  (defaults 8080,
# 127.0.0.1). Point the app at it with -Dradioapp.server=http://HOST:PORT (or RADIOAPP_SERVER=http://HOST:PORT).
cd "$(dirname "$0")"
exec python3 server.py --port "${1:-8080}" --host "${2:-127.0.0.1}"
