#!/bin/bash
# Unpacks each AAR copied to target/aar-files into target/aars/<name>/ and merges its classes.jar
# (and any libs/*.jar) into target/classes, the content of this module's jar.
set -euo pipefail
cd "$(dirname "$0")/target"
mkdir -p aars classes
for f in aar-files/*.aar; do
  d=aars/$(basename "$f" .aar)
  [ -d "$d" ] && [ "$d" -nt "$f" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  unzip -q -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qq -o "$j" -d classes -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'module-info.class' 2>/dev/null || true
  done
done
