#!/bin/sh
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied the aars to
# target/aar/ (compile+runtime scope) and target/aar-test/ (all scopes).   $1 = target directory
#  1. unzips each app aar and its classes.jar (+ libs/*.jar) into target/classes (the library classes on the
#     classpath); test-only aars (androidx.test, for Robolectric) go into target/test-classes.
#  2. rewrites the few aapt2-era XML forms that aapt (v1) rejects.
#  3. runs Debian's aapt: app res first (it wins), then stubs/res, then every aar's res as an overlay; writes
#     R.java for the app package and for every library package, and target/resources.ap_ (assets included).
set -eu
T=$1
FW=/usr/share/android-framework-res/framework-res.apk   # apt-get install aapt android-framework-res
mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/r"
LIBRES="" PKGS=""
for aar in "$T"/aar/*.aar; do
  if [ ! -f "$aar" ]; then continue; fi
  d=${aar%.aar}
  rm -rf "$d" && unzip -qo "$aar" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi
  done
  if [ -d "$d/res" ]; then
    find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i \
      -e 's|<id name="\([^"]*\)"[[:space:]]*/>|<item type="id" name="\1"/>|g' \
      -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' \
      -e 's|<attr name="\(android:[^"]*\)" format="[^"]*"|<attr name="\1"|g' {} +
    find "$d/res" -name '*.xml' -path '*/layout*' -exec sed -i 's|"@id/|"@+id/|g' {} +
    LIBRES="$LIBRES -S $d/res"
  fi
  p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]* package="\([^"]*\)".*/\1/p')
  if [ -n "$p" ]; then PKGS="$PKGS:$p"; fi
done
for aar in "$T"/aar-test/*.aar; do
  if [ -f "$aar" ] && [ ! -f "$T/aar/${aar##*/}" ]; then
    d=${aar%.aar}
    rm -rf "$d" && unzip -qo "$aar" -d "$d"
    if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$T/test-classes"; fi
  fi
done
# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay -A src/main/assets \
  -M src/main/AndroidManifest.xml -S src/main/res -S stubs/res $LIBRES \
  -I "$FW" ${PKGS:+--extra-packages "${PKGS#:}"} \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
# com.calbevio.Manifest is kept in src/main/java (the JPUSH_MESSAGE permission holder)
rm -f "$T/generated-sources/r/com/calbevio/Manifest.java"
