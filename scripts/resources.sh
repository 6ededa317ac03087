#!/usr/bin/env bash
# The Android resource step, run by Maven in generate-sources: puts the unpacked AARs' classes on
# the class path, makes R for the app and every library package with Debian's aapt, and the
# resource APK and test_config.properties that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
target=${1:-target}
framework=/usr/share/android-framework-res/framework-res.apk
package=com.thai.language.keyboard.thai.to.all.language.app

mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
unpack_classes() { # AAR folder, class folder
  for jar in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
  done
  rm -rf "$2/META-INF"
}
unzip_aars() { # folder of .aar files: each is unzipped into a folder of its own name
  for file in "$1"/*.aar; do
    [ -f "$file" ] || continue
    rm -rf "${file%.aar}" && mkdir -p "${file%.aar}" && unzip -qo "$file" -d "${file%.aar}"
  done
  # this aapt reads no <id> tag: it takes the same declaration as an item of type id
  find "$1" -path '*/res/values*' -name '*.xml' -exec sed -i 's#<id name="\([^"]*\)"[^>]*/>#<item type="id" name="\1"/>#g' {} +
  return 0
}
unzip_aars "$target/aar"
unzip_aars "$target/test-aar"
libs=()
packages=()
for aar in "$target"/aar/*/; do
  unpack_classes "$aar" "$target/classes"
  [ -d "$aar/res" ] && libs+=(-S "$aar/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
done
for aar in "$target"/test-aar/*/; do
  [ -d "$aar" ] && unpack_classes "$aar" "$target/test-classes"
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${libs[@]}" "${assets[@]}" \
  -I "$framework" --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$(cd "$target" && pwd)/resources.ap_
android_custom_package=$package
PROPS
