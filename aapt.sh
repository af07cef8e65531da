#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that copy-dependencies put in
# target/aars into the class folders, then makes R and the resources apk with Debian's aapt.
# Usage: aapt.sh AARS_DIR CLASSES_DIR TEST_CLASSES_DIR R_DIR RESOURCES_APK
set -euo pipefail
aars=$1 classes=$2 test_classes=$3 r_dir=$4 apk=$5
res=() pkgs=()
for aar in "$aars"/*/*.aar; do
  dir=${aar%.aar}
  mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  # Robolectric's own AARs belong to the tests.
  case $(basename "$aar") in monitor-*|espresso-*) out=$test_classes test=1 ;; *) out=$classes test=0 ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/*'
  done
  [ "$test" = 1 ] && continue
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
mkdir -p "$r_dir"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$r_dir" -F "$apk"
