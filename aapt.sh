#!/bin/sh
# Android resources for the plain-Maven build; exec-maven-plugin runs it in generate-sources (see pom.xml),
# after maven-dependency-plugin has copied every .aar of the dependency tree (any scope) into target/aar/.
#  1. unzips each aar; its classes.jar (and libs/*.jar) go into target/classes, where javac and surefire see them;
#  2. runs aapt over src/main/res and every aar's res/: writes R.java for the manifest's package and for each
#     library package with resources (<build dir>/generated-sources/r), and packs the resource apk that Robolectric
#     loads (target/resources.ap_, named in src/test/resources/com/android/tools/test_config.properties).
# Needs Debian's packages aapt and android-framework-res (API 29), and unzip.
set -eu
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && [ -f "$fw" ] || { echo "aapt.sh: apt-get install aapt android-framework-res" >&2; exit 1; }
t=${1:-$PWD/target}
mkdir -p "$t/classes" "$t/generated-sources/r"
set -- -S src/main/res
pkgs=
for a in "$t"/aar/*.aar; do
  d=${a%.aar}
  rm -rf "$d" && unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$t/classes"; fi
  done
  [ -d "$d"/res ] || continue
  # aar resources are written for aapt2; rewrite the three forms aapt v1 rejects here:
  # <id name="x"/>, a format on a framework attr (<attr format=".." name="android:x"/>), a forward "@id/x" in a layout
  find "$d"/res -path '*/values*' -name '*.xml' -exec sed -i -e 's#<id name="\([^"]*\)" */>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
  find "$d"/res -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  set -- "$@" -S "$d"/res
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"/AndroidManifest.xml | head -n 1)
done
# The first -S wins where resources clash: the app's own, then the libraries in file-name order.
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$fw" "$@" \
  --extra-packages "${pkgs#:}" -J "$t/generated-sources/r" -F "$t/resources.ap_"
# The next build copies the current set afresh, so an aar left from an older version is not used again.
rm -f "$t"/aar/*.aar
