#!/usr/bin/env bash
# usage: android-res.sh <module dir> <module build dir> <framework-res.apk>
# 1. classes of test-only AARs (androidx.test:monitor...) -> target/test-classes
# 2. unpack the app's AARs (target/aar-files/{compile,runtime}) to target/aar/<name>
# 3. aapt: target/resources.ap_ (for Robolectric) + R.java for the app's packages and each library package
set -euo pipefail
BASE=$1; OUT=$2; FW=$3
TOOLS=$(cd "$(dirname "$0")" && pwd)
AAR=$OUT/aar; GEN=$OUT/generated-sources/aapt; SUPP=$OUT/android-supplement.apk
shopt -s nullglob
bash "$TOOLS/aar-classes.sh" "$OUT/aar-files/test" "$OUT/test-classes"   # test-only AARs

rm -rf "$AAR" "$GEN"; mkdir -p "$AAR" "$GEN"
for f in "$OUT"/aar-files/{compile,runtime}/*.aar; do
  d=$AAR/$(basename "$f" .aar); mkdir -p "$d"; unzip -qo "$f" -d "$d"
done
# aapt 1 rejects aapt2's <id name="x"/>: rewrite as <item type="id" name="x"/>
find "$AAR" -path '*/res/values*' -name '*.xml' -print0 \
  | xargs -0 -r sed -i -E -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g'   # and a format on android: attrs
# stand-in "android" package: framework attrs newer than framework-res.apk (API 29)
aapt package -f -x -M "$TOOLS/android-supplement/AndroidManifest.xml" \
  -S "$TOOLS/android-supplement/res" -F "$SUPP"

args=(-S "$BASE/src/main/res"); pkgs=":com.lansabex.emm.client:com.lansabex.emm.emmagent"   # the app's R packages
if [ -d "$BASE/src/main/assets" ]; then args+=(-A "$BASE/src/main/assets"); fi
for d in "$AAR"/*; do
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then args+=(-S "$d/res"); fi
  if [ -n "$(ls -A "$d/assets" 2>/dev/null)" ]; then args+=(-A "$d/assets"); fi
  if [ -s "$d/R.txt" ]; then   # library code reads <its package>.R
    pkgs="$pkgs:$(grep -o -m1 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)"
  fi
done
set -x
aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FW" -I "$SUPP" "${args[@]}" -J "$GEN" --extra-packages "${pkgs#:}" \
  -F "$OUT/resources.ap_" 2> >(grep -v 'ResourceType W' >&2)
