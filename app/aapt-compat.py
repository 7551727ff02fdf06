"""Rewrites a copy of a library's res/ into what Debian's aapt (API 29 framework) reads: attributes newer than
the framework are dropped, <id> and <macro> (aapt2 only) become plain items or are inlined, and platform
attributes that a styleable redeclares with a format lose the format; folders for API 30 and later, whose
values name framework resources that API 29 lacks, are left out, and ids referenced before they are
declared get declared where referenced."""
import os
import re
import shutil
import sys

root, newer = sys.argv[1], sys.argv[2]
for d in os.listdir(root):
    m = re.search(r'-v(\d+)$', d)
    if m and int(m.group(1)) >= 30:
        shutil.rmtree(os.path.join(root, d))
files = [os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs if f.endswith('.xml')]
macros = {}
for f in files:
    for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
        macros[name] = value
for f in files:
    s = open(f, encoding='utf-8').read()
    t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
    t = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
    t = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
    t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
    t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
    t = re.sub(r'\s*<item name="android:(%s)"[^>]*>[^<]*</item>' % newer, '', t)
    t = re.sub(r'\s*<attr name="android:(%s)"\s*/>' % newer, '', t)
    t = re.sub(r' android:(%s)="[^"]*"' % newer, '', t)
    if '/values' not in f:
        t = t.replace('"@id/', '"@+id/')
    if t != s:
        open(f, 'w', encoding='utf-8').write(t)
