#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aar, makes R with Debian's aapt and compiles it.
set -euo pipefail
cd "$(dirname "$0")"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f $FRAMEWORK ]; then
    apt-get update -q && apt-get install -y -q aapt android-framework-res unzip
fi
mkdir -p target/classes target/generated-r
res_dirs=() packages=com.qw.ddnote.pay
for aar in target/aar/*.aar; do
    dir=target/aar-unpacked/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d target/classes -x 'META-INF/MANIFEST.MF'
    done
    if [ -d "$dir/res" ]; then
        find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        res_dirs+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FRAMEWORK -S src/main/res "${res_dirs[@]}" \
    -J target/generated-r --custom-package com.qw.ddnote --extra-packages "$packages" -F target/res.apk
javac -nowarn -d target/classes $(find target/generated-r -name R.java)
