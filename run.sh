#!/usr/bin/env bash
# The start command: bash run.sh [site] [key ...]
# Starts the management server's stand-in, points the app's settings at the site (hotel, hospital,
# ...), launches the app under Robolectric, then sends the keys (from the arguments, or else from
# standard input): up down left right ok back menu home volup voldown mute 0-9.
# After the start and each key the screen is written to target/run/NN-key.png and its texts printed.
# PROJECT=<projectName> sets the app's project setting; LOG=true prints the app's log; DEVICE=skyworth
# runs it on a Skyworth set (with the "tv" service its DTMB screen needs).
set -euo pipefail
cd "$(dirname "$0")"
site=${1:-hotel}; shift || true
keys="$*"
if [ -z "$keys" ] && [ ! -t 0 ]; then keys=$(cat); fi
rm -rf target/run
mvn -o -q test -Dtest=AppRun -Dsurefire.failIfNoSpecifiedTests=false \
  -Dsite="$site" -Dproject="${PROJECT:-}" -Ddevice="${DEVICE:-}" -Dkeys="$keys" -Dlog="${LOG:-false}" 2>&1 \
  | grep -v -E '^\[(INFO|WARNING)\]|^\[Robolectric\]|Tests run:|^$' || true
ls target/run 2>/dev/null | sed 's|^|target/run/|'
