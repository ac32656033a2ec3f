#!/usr/bin/env bash
# One command from a clean checkout: installs the Debian packages the build needs if they are
# missing, then runs Maven.
#   bash tools/build.sh              -> mvn -B test (builds and runs every test)
#   bash tools/build.sh ARGS...      -> mvn -B ARGS... (with a goal or phase among them), or test
set -euo pipefail
cd "$(dirname "$0")/.."
need=()
command -v aapt >/dev/null || need+=(aapt)
[ -f /usr/share/android-framework-res/framework-res.apk ] || need+=(android-framework-res)
command -v unzip >/dev/null || need+=(unzip)
if [ ${#need[@]} -gt 0 ]; then
    apt-get update -qq
    DEBIAN_FRONTEND=noninteractive apt-get install -y -qq "${need[@]}"
fi
goal=test   # unless a goal or phase is given
for arg in "$@"; do case $arg in -*) ;; *) goal= ;; esac; done
exec mvn -B "$@" $goal
