#!/usr/bin/env bash
# Copies the app's sources to the directory Maven compiles, leaving out the files that match
# the pom's list of first-commit sources not yet in the build.
#   app-sources.sh SRC_DIR OUT_DIR "PATTERN PATTERN ..."
set -euo pipefail
src=$1 out=$2
read -r -a patterns <<< "$(echo ${3:-})"
rm -rf "$out"; mkdir -p "$out"
cd "$src"
find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort | while read -r f; do
    for p in "${patterns[@]}"; do
        # shellcheck disable=SC2053
        [[ $f == $p ]] && continue 2
    done
    mkdir -p "$out/$(dirname "$f")"
    cp "$f" "$out/$f"
done
echo "app-sources.sh: $(find "$out" -type f | wc -l) of $(find . -type f | wc -l) source files in the build"
