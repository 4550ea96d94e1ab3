#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, generate-sources). Args: <basedir> <build dir> <aar list file>
# 1. explodes every AAR Maven resolved (list written by dependency:build-classpath, Maven order),
# 2. copies each AAR's classes.jar (+ libs/*.jar) content into target/classes (on every class path),
# 3. runs Debian's aapt once: R.java for the app package and the binary resources apk Robolectric
#    loads (android_resource_apk in test_config.properties), then derives an R.java for every
#    library package that has an R.txt (same ids, only that library's symbols).
set -euo pipefail
BASE=$1; OUT=$2; LIST=$3
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
EXPLODED=$OUT/aars; CLASSES=$OUT/classes; GEN=$OUT/generated-sources/r
rm -rf "$EXPLODED" "$GEN"; mkdir -p "$EXPLODED" "$CLASSES" "$GEN"

res_args=(-S "$BASE/src/main/res"); asset_args=(); libs=()
[ -d "$BASE/src/main/assets" ] && asset_args+=(-A "$BASE/src/main/assets")
IFS=: read -ra aars < "$LIST" || true
for aar in "${aars[@]}"; do
  [ -f "$aar" ] || continue
  dir=$EXPLODED/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$CLASSES"; fi
  done
  # AARs carry resource XML written for aapt2; rewrite the three constructs aapt 1 rejects:
  #  <id name="x"/>  -> <item type="id" name="x"/>   (lifecycle, savedstate)
  #  <attr format=".." name="android:x"/> -> <attr name="android:x"/>   (constraintlayout 2.0.x)
  #  and forward references "@id/x" in layouts/xml -> "@+id/x"        (material 1.4)
  if [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  fi
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
  [ -d "$dir/assets" ] && asset_args+=(-A "$dir/assets")
  [ -s "$dir/R.txt" ] && libs+=("$dir")
done
rm -f "$CLASSES/META-INF/MANIFEST.MF" "$CLASSES/module-info.class"
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" "${res_args[@]}" "${asset_args[@]}" \
  -I "$FRAMEWORK" -J "$GEN" -F "$OUT/app-resources.ap_"

# R for each library package (what aapt's --extra-packages would do, but only with the symbols
# listed in the library's R.txt: ~12k fields in total instead of 29 full copies, javac/kotlinc 3x faster)
APP_PKG=$(grep -o ' package="[^"]*"' "$BASE/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
APP_R=$GEN/${APP_PKG//.//}/R.java
for dir in "${libs[@]}"; do
  pkg=$(grep -o ' package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  mkdir -p "$GEN/${pkg//.//}"
  awk -v pkg="$pkg" '
    FNR == NR { want[$2 " " $3] = 1; next }                  # R.txt: "int attr alpha 0x..."
    /^package / { print "package " pkg ";"; next }
    c || /^[ \t]*\/\*/ { c = ($0 !~ /\*\//); next }                 # javadoc
    /^[ \t]*@Deprecated/ { next }
    /public static final class [a-z_]+ \{/ { t = $0; sub(/.*class /, "", t); sub(/ .*/, "", t); print; next }
    skip { if ($0 ~ /};/) skip = 0; next }
    /public static final int/ {
      n = $0; sub(/[ \t]*=.*/, "", n); sub(/.* /, "", n)
      if (!((t " " n) in want)) { if ($0 ~ /\{[ \t]*$/) skip = 1; next }
    }
    { print }' "$dir/R.txt" "$APP_R" > "$GEN/${pkg//.//}/R.java"
done
# the app's own modules import R under their own package names: each gets a copy of the app's R
while read -r pkg; do
  [ -z "$pkg" ] && continue
  mkdir -p "$GEN/${pkg//.//}"
  sed "s/^package .*;/package $pkg;/" "$APP_R" > "$GEN/${pkg//.//}/R.java"
done < "$BASE/r-packages.txt"
echo "build-res.sh: ${#aars[@]} AARs, R for $APP_PKG + ${#libs[@]} library packages"
