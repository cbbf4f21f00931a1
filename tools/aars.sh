#!/usr/bin/env bash
# Build helper run by Maven (generate-sources): unpacks the AARs that Maven resolved, copies their
# classes into the class directories, runs Debian's aapt over the app's res/ and every AAR's res/
# (app first: the first definition wins), writing R for the app and for each library package and
# the resource package Robolectric loads, then Robolectric's test_config.properties.
# Usage: aars.sh AAPT FRAMEWORK_RES MANIFEST RES MAIN_AARS_LIST ALL_AARS_LIST OUT GEN CLASSES TEST_CLASSES
set -euo pipefail
aapt=$1 framework=$2 manifest=$3 res=$4 main_list=$5 all_list=$6 out=$7 gen=$8 classes=$9 test_classes=${10}
mkdir -p "$out/aar" "$gen" "$classes" "$test_classes/com/android/tools"
main=$(cat "$main_list")
res_dirs=(-S "$res") pkgs=()
for aar in $(tr ':' ' ' < "$all_list"); do
  dir="$out/aar/$(basename "$aar" .aar)"
  [ -d "$dir" ] || { mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"; }
  dest=$test_classes
  case ":$main:" in *":$aar:"*)
    dest=$classes
    [ -n "$(ls -A "$dir/res" 2>/dev/null)" ] && res_dirs+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)");;
  esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$dest"
  done
done
for d in "$classes" "$test_classes"; do rm -rf "$d/module-info.class" "$d/META-INF/MANIFEST.MF" "$d/META-INF/versions"; done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
"$aapt" package -f --auto-add-overlay -M "$manifest" -I "$framework" -m -J "$gen" \
  --extra-packages "$extra" -F "$out/resources.ap_" "${res_dirs[@]}"
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n 1)
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$(realpath "$manifest")" "$(realpath "$out/resources.ap_")" "$app_pkg" \
  > "$test_classes/com/android/tools/test_config.properties"
