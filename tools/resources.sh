#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes into target/classes, res for aapt) and runs Debian's aapt (v1)
# over the app's and the AARs' resources: R for com.fensalor and each extra package, and the resource
# apk that Robolectric loads. Called by the pom (antrun) as: tools/resources.sh <target dir> <pkgs a:b:c>
set -euo pipefail
T=$1; EXTRA=$2
FW=/usr/share/android-framework-res/framework-res.apk
X=$T/aar-x; RES=$T/aar-res; GEN=$T/generated-sources/r; IDS=$T/gen-ids
rm -rf "$X" "$RES" "$GEN" "$IDS"; mkdir -p "$X" "$RES" "$GEN" "$IDS/values" "$T/classes"
pkgs="$EXTRA"; sdirs=()
for a in "$T"/aars/*.aar; do
  [ -e "$a" ] || continue
  n=$(basename "$a" .aar); d=$X/$n; mkdir -p "$d"; unzip -q -o "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$T/classes" -x 'META-INF/*' 2>/dev/null || true
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" 'META-INF/*.kotlin_module' -d "$T/classes" 2>/dev/null || true
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes" -x 'META-INF/*' 2>/dev/null || true; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$RES/$n"; sdirs+=("$RES/$n")
    if [ -s "$d/R.txt" ]; then
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      [ -n "$p" ] && pkgs="$pkgs:$p"
    fi
  fi
done
# aapt v1 can't read what aapt2 accepts: rewrite the unpacked copies
if [ -d "$RES" ] && [ -n "$(ls -A "$RES")" ]; then
  find "$RES" -maxdepth 2 -type d -regex '.*-v3[0-9].*' -exec rm -rf {} +
  find "$RES" -name '*.xml' -path '*/values*' -print0 | xargs -0 sed -i -E \
    -e 's/<id name=/<item type="id" name=/g' \
    -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" name="\1">\2</item>#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+)</dimen>#<item type="dimen" format="float" name="\1">\2</item>#g' \
    -e 's#<attr name="android:lStar"/>##g'
fi
# every @+id/ of the app and the AARs, declared up front (aapt v1 rejects forward references)
{ echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res "$RES" 2>/dev/null | sed 's#@+id/##' | sort -u \
    | sed 's#.*#<item type="id" name="&"/>#'
  echo '</resources>'; } > "$IDS/values/ids.xml"
pkgs=$(echo "$pkgs" | tr ':' '\n' | grep -v '^$' | grep -vx com.fensalor | sort -u | paste -sd: -)
args=(package -f -m --auto-add-overlay --extra-packages "$pkgs" -M src/main/AndroidManifest.xml)
[ -d src/main/res ] && args+=(-S src/main/res)
args+=(-S "$IDS")
for s in "${sdirs[@]}"; do args+=(-S "$s"); done
[ -d src/main/assets ] && args+=(-A src/main/assets)
args+=(-I "$FW" -J "$GEN" -F "$T/resources.ap_")
aapt "${args[@]}"
# what aapt v1 can't write: lStar's styleable index, and R.navigation for graphs kept in res/xml
for r in $(find "$GEN" -name R.java); do
  python3 - "$r" <<'PY'
import re, sys, glob, os
p = sys.argv[1]; s = open(p).read()
m = re.search(r'public static (final )?int ColorStateListItem_lStar\s*=\s*(\w+);', s)
if m and 'ColorStateListItem_android_lStar' not in s:
    s = s.replace(m.group(0), m.group(0) + '\n        public static final int ColorStateListItem_android_lStar=%s;' % m.group(2))
graphs = [os.path.basename(g)[:-4] for g in glob.glob('src/main/res/xml/*nav_graph*.xml')]
if graphs and 'class navigation' not in s:
    body = ''.join('        public static final int %s=xml.%s;\n' % (g, g) for g in graphs)
    s = s.rstrip()[:-1] + '    public static final class navigation {\n' + body + '    }\n}\n'
open(p, 'w').write(s)
PY
done
