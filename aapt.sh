#!/bin/bash
# Run by Maven before compiling: unpacks the AARs that Maven copied to target/aars, puts their
# classes in target/classes and runs Debian's aapt over src/main/res and every AAR's res. It gives
# R.java for the app and each AAR package (target/r) and the resource package that Robolectric
# loads (target/app.ap_, named in src/test/resources/com/android/tools/test_config.properties).
set -e
cd "$(dirname "$0")/target"
rm -rf aar r && mkdir -p aar r classes
res=(-S ../src/main/res)
pkgs=()
for a in aars/*.aar; do
    d=aar/$(basename "$a" .aar)
    unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d classes
    done
    [ -d "$d/res" ] && res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J r -F app.ap_ \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
