#!/usr/bin/env bash
# Called by pom.xml: aar.sh AAR_DIR CLASSES_DIR [TARGET_DIR]
# Explodes each AAR that Maven copied to AAR_DIR and unzips its jars into CLASSES_DIR, since Maven
# puts no AAR on a class path. With TARGET_DIR, Debian's aapt then makes R (the app's and that of
# each library with resources) and the resources apk from src/main/res and the AARs' res.
set -euo pipefail
aars=$1 classes=$2
res=(-S src/main/res)
packages=()
mkdir -p "$classes"
for aar in "$aars"/*.aar; do
    dir="$aars/$(basename "$aar" .aar)"
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
    done
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    [ -s "$dir/R.txt" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
[ $# -lt 3 ] && exit 0
mkdir -p "$3/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$3/generated-sources/r" -F "$3/resources.ap_"
