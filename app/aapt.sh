#!/bin/bash
# Links src/main/res with the res/ of every unpacked AAR (android-libs/target/aars) against Debian's
# framework-res.apk: R.java for com.quadatro.store and each library package (target/generated-sources/r),
# the resource APK that Robolectric loads, and the test_config.properties that points Robolectric at it.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
root=$(dirname "$here")
out=$here/target
libs=$root/android-libs/target/aars
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/libres" "$out/generated-sources/r" "$out/test-classes/com/android/tools"

# Attributes newer than the framework that aapt links against (API 29) are dropped from the library copies.
newer='lStar|fontProviderSystemFontFamily|windowSplashScreen[A-Za-z]*|accessibilityDataSensitive|handwritingBoundsOffset[A-Za-z]*'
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
  "${sources[@]}" "${assets[@]}" -J "$out/generated-sources/r" --extra-packages "$extra" -F "$out/resources.ap_"

# Debian's aapt has no navigation resource type: the graphs live in res/xml, and R.navigation names them.
python3 - "$root/src/main/res/xml" "$out/generated-sources/r" <<'PY'
import os, re, sys
xml_dir, gen = sys.argv[1:3]
graphs = [f[:-4] for f in sorted(os.listdir(xml_dir)) if f.endswith('.xml')
          and re.search(r'<navigation\b', open(os.path.join(xml_dir, f), encoding='utf-8').read())] if os.path.isdir(xml_dir) else []
for d, _, fs in os.walk(gen):
    if 'R.java' not in fs:
        continue
    p = os.path.join(d, 'R.java')
    s = open(p, encoding='utf-8').read()
    ids = {g: re.search(r'class xml \{[^}]*?\b%s=(0x[0-9a-f]+);' % g, s, re.S) for g in graphs}
    lines = ''.join('        public static final int %s=%s;\n' % (g, m.group(1)) for g, m in ids.items() if m)
    if lines:
        s = s.replace('public final class R {\n', 'public final class R {\n    public static final class navigation {\n%s    }\n' % lines, 1)
        open(p, 'w', encoding='utf-8').write(s)
PY

# The libraries' code reads styleable offsets of those newer framework attributes (R.txt names them): the attribute goes
# back into its styleable array under its framework id (the runtime is SDK 35), and the offsets after it move up.
python3 - "$libs" "$out/generated-sources/r" <<'PY'
import glob, os, re, sys
libs, gen = sys.argv[1:3]
framework_ids = {'lStar': 0x01010647}
wanted = set()
for t in glob.glob(os.path.join(libs, '*', 'R.txt')):
    for m in re.finditer(r'^int styleable (\w+?)_android_(\w+) \d+$', open(t).read(), re.M):
        if m.group(2) in framework_ids:
            wanted.add((m.group(1), m.group(2)))
for d, _, fs in os.walk(gen):
    if 'R.java' not in fs:
        continue
    p = os.path.join(d, 'R.java')
    s = open(p, encoding='utf-8').read()
    for styleable, attr in sorted(wanted):
        m = re.search(r'public static final int\[\] %s = \{([^}]*)\};' % styleable, s)
        if not m or ' %s_android_%s = ' % (styleable, attr) in s:
            continue
        ids = [int(x, 16) for x in re.findall(r'0x[0-9a-f]+', m.group(1))]
        pos = sum(1 for i in ids if i < framework_ids[attr])
        ids.insert(pos, framework_ids[attr])
        end = s.find('public static final int[]', m.end())
        block = s[m.end():end if end > 0 else len(s)]
        block = re.sub(r'(public static final int %s_\w+ = )(\d+);' % styleable,
                       lambda f: f.group(1) + str(int(f.group(2)) + (int(f.group(2)) >= pos)) + ';', block)
        block = '\n        public static final int %s_android_%s = %d;' % (styleable, attr, pos) + block
        s = s[:m.start()] + 'public static final int[] %s = {\n            %s\n        };' % (
            styleable, ', '.join('0x%08x' % i for i in ids)) + block + s[m.end() + len(s[m.end():end if end > 0 else len(s)]):]
    open(p, 'w', encoding='utf-8').write(s)
PY

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$out/resources.ap_
android_custom_package=com.quadatro.store
PROPS
