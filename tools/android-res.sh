#!/usr/bin/env bash
# Android resources and AAR classes for a Maven build without Gradle or an Android SDK.
# Run by Maven (exec-maven-plugin, phase generate-sources); see pom.xml.
#
#   android-res.sh BASEDIR BUILDDIR APP_PACKAGE AAPT FRAMEWORK_RES_APK
#
# Reads BUILDDIR/aar/main.txt and BUILDDIR/aar/test.txt: the AAR files Maven resolved
# (maven-dependency-plugin build-classpath, one path list each). Then:
#  1. unzips every AAR into BUILDDIR/aar/{main,test}/NAME/;
#  2. unzips each AAR's classes.jar (and libs/*.jar) into BUILDDIR/classes (main AARs) or
#     BUILDDIR/test-classes (test-only AARs), so that kotlinc, javac and Surefire see them;
#  3. rewrites three constructs of newer AAR resources that aapt 1 rejects;
#  4. runs aapt (Debian's, API 29 framework) on the app's res/ plus every main AAR's res/:
#     BUILDDIR/generated-sources/aapt/.../R.java (app package), BUILDDIR/resources.ap_,
#     BUILDDIR/aar/R.txt;
#  5. writes one small R.java per library package (only the symbols of its R.txt, with the
#     app's values), as the Android Gradle plugin does;
#  6. writes BUILDDIR/test-classes/com/android/tools/test_config.properties for Robolectric.
set -euo pipefail

base=$1 target=$2 app_pkg=$3 aapt=${4:-aapt} framework=${5:-/usr/share/android-framework-res/framework-res.apk}
tools=$(cd "$(dirname "$0")" && pwd)
gen=$target/generated-sources/aapt
manifest=$base/src/main/AndroidManifest.xml

command -v "$aapt" >/dev/null || { echo "android-res.sh: $aapt not found (apt-get install aapt)" >&2; exit 1; }
[ -f "$framework" ] || { echo "android-res.sh: $framework not found (apt-get install android-framework-res)" >&2; exit 1; }

explode() {   # $1 = main|test, $2 = directory that receives the classes
    local list=$target/aar/$1.txt out=$target/aar/$1 aar name
    rm -rf "$out"; mkdir -p "$out" "$2"
    [ -s "$list" ] || return 0
    { tr ':' '\n' < "$list"; echo; } | while read -r aar; do
        [ -n "$aar" ] || continue
        name=$(basename "$aar" .aar)
        unzip -q -o "$aar" -d "$out/$name"
        for jar in "$out/$name/classes.jar" "$out/$name"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
        done
    done
    rm -f "$2/META-INF/MANIFEST.MF"
}
explode main "$target/classes"
explode test "$target/test-classes"

# aapt 1 rejects three things newer AARs contain; rewrite them to equivalents it accepts:
#  <id name="x"/> (savedstate, lifecycle)            -> <item type="id" name="x"/>
#  <attr format="..." name="android:x"/> in a styleable (constraintlayout 2) -> no format
#  "@id/x" used before "@+id/x" in a layout (material) -> "@+id/x"
for res in "$target"/aar/main/*/res; do
    [ -d "$res" ] || continue
    find "$res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    find "$res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
done

# The app's res/ comes first: for aapt 1 the first -S that has a resource wins.
res_args=(-S "$base/src/main/res")
for res in "$target"/aar/main/*/res; do
    [ -n "$(ls -A "$res" 2>/dev/null)" ] && res_args+=(-S "$res")
done
asset_args=()
[ -d "$base/src/main/assets" ] && asset_args=(-A "$base/src/main/assets")

rm -rf "$gen"; mkdir -p "$gen"
"$aapt" package -f -m --auto-add-overlay \
    -M "$manifest" -I "$framework" "${res_args[@]}" "${asset_args[@]}" \
    -J "$gen" -F "$target/resources.ap_" --output-text-symbols "$target/aar"

# One R class per library package, from the R.txt files of the AARs that have that package.
declare -A lib_rtxt=()
for dir in "$target"/aar/main/*/; do
    [ -s "$dir/R.txt" ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ] && lib_rtxt[$pkg]+="$dir/R.txt "
done
for pkg in "${!lib_rtxt[@]}"; do
    out=$gen/${pkg//.//}/R.java
    mkdir -p "$(dirname "$out")"
    # shellcheck disable=SC2086
    awk -v pkg="$pkg" -f "$tools/lib-r.awk" "$target/aar/R.txt" ${lib_rtxt[$pkg]} > "$out"
done

# Robolectric (binary resources mode) finds the app through this file on the test classpath.
# Robolectric 4.18.1 reads only these three keys; the apk is what it needs: its resources and
# its compiled AndroidManifest.xml (application class, activities, theme) are what it uses.
props=$target/test-classes/com/android/tools/test_config.properties
mkdir -p "$(dirname "$props")"
{
    echo "android_resource_apk=$target/resources.ap_"
    echo "android_merged_manifest=$manifest"
    echo "android_custom_package=$app_pkg"
} > "$props"
echo "android-res.sh: ${#lib_rtxt[@]} library R classes, $(grep -c . "$target/aar/R.txt") app symbols, $(ls "$target/aar/main" | wc -l) main AARs, $(ls "$target/aar/test" | wc -l) test AARs"
