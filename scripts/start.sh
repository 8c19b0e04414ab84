#!/usr/bin/env bash
# Starts the program: the media-service stand-in on this machine, then the app in Robolectric,
# launched as a launcher would (see AppStart) and pointed at the stand-in; a picture of the screen
# it shows is written to target/screens/.
set -euo pipefail
cd "$(dirname "$0")/.."
PORT=${PORT:-8123}
java stubs/media-service/MediaService.java "$PORT" &
SERVICE=$!
trap 'kill $SERVICE' EXIT
for _ in $(seq 50); do (echo > /dev/tcp/127.0.0.1/"$PORT") 2>/dev/null && break; sleep 0.2; done
mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dsaveig.service.url=http://127.0.0.1:$PORT/
