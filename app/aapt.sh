#!/bin/bash
# Links src/main/res with the res/ of every unpacked AAR (android-libs/target/aars) against Debian's
# framework-res.apk: R.java for com.quadatro.store and each library package (into the staged sources),
# the resource APK that Robolectric loads, and the test_config.properties that points Robolectric at it.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
root=$(dirname "$here")
out=$here/target
libs=$root/android-libs/target/aars
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/libres" "$out/src" "$out/test-classes/com/android/tools"

# Attributes newer than the framework that aapt links against (API 29) are dropped from the library copies.
newer='lStar|fontVariationSettings|windowLayoutInDisplayCutoutMode|dialogCornerRadius|ttcIndex|fontProviderSystemFontFamily|windowSplashScreen[A-Za-z]*|textFontWeight|autofillType|forceDarkAllowed|accessibilityDataSensitive'
sources=(-S "$root/src/main/res")
packages=()
for d in "$libs"/*/; do
  name=$(basename "$d")
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" 2>/dev/null | head -1 | cut -d'"' -f2 || true)
  [ -n "$pkg" ] && [ "$pkg" != com.quadatro.store ] && packages+=("$pkg")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  copy=$out/libres/$name
  if [ ! -d "$copy" ]; then
    cp -r "$d/res" "$copy"
    python3 "$here/aapt-compat.py" "$copy" "$newer"
  fi
  sources+=(-S "$copy")
done
extra=$(printf '%s\n' "${packages[@]}" com.cybevel.omega com.cybevel.holo2 | sort -u | paste -sd:)
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")

aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" -I "$fw" \
  "${sources[@]}" "${assets[@]}" -J "$out/src" --extra-packages "$extra" -F "$out/resources.ap_"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$out/resources.ap_
android_custom_package=com.quadatro.store
PROPS
