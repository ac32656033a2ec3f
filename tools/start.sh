#!/usr/bin/env bash
# Starts the app as a person does: builds what it needs, starts the server's stand-in, launches
# SplashActivity on Robolectric (the app's host here) and goes on to MainActivity; saves a
# picture of the screen (target/start/main-screen.png) and prints where, and the news tab's list.
set -uo pipefail
cd "$(dirname "$0")/.."
mkdir -p target
bash tools/build.sh -Pstart test > target/start.log 2>&1
rc=$?
grep -E '^(Tabs:|Screen saved|News tab|  - )' target/start.log
[ $rc = 0 ] || { tail -40 target/start.log; echo "start failed (target/start.log)"; }
exit $rc
