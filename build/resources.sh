#!/usr/bin/env bash
# Unpacks the AARs that the pom copies into target/aar, puts their classes into the class output,
# and links the app's and the libraries' resources with Debian's aapt into R.java and a resource APK
# for Robolectric.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target=${TARGET_DIR:-$base/target}
framework=/usr/share/android-framework-res/framework-res.apk
lib="$target/aar/unpacked"
mkdir -p "$lib" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

packages=()
resdirs=()
for scope in main test; do
  out="$target/classes"; [ "$scope" = test ] && out="$target/test-classes"
  for aar in "$target"/aar/$scope/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$lib/$name"
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out" -x 'META-INF/*'
      for jar in "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$out" -x 'META-INF/*'
      done
      if [ -d "$dir/res" ]; then
        # What this aapt can't read: bare <id> tags, "@id/" references to ids declared nowhere
        # else, formats on redeclared android: attributes, and qualifiers newer than it knows.
        rm -rf "$dir"/res/*-v31 "$dir"/res/*-v32 "$dir"/res/*-v33
        find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
          -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[^"]*" name="(android:[^"]*)"\s*/>#<attr name="\1"/>#g' {} +
        find "$dir/res" -name '*.xml' -path '*/layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
      fi
    fi
    if [ "$scope" = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      resdirs+=(-S "$dir/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  done
done

extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$framework" \
  -S "$base/src/main/res" "${resdirs[@]}" \
  "${assets[@]}" \
  --extra-packages "$extra" \
  -J "$target/generated-sources/r" \
  -F "$target/resources.apk"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.apk
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.renveno.keyboardfonts.fonts
PROPS
