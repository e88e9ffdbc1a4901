#!/usr/bin/env bash
# Runs before compiling (Maven's generate-sources phase, from the project's root):
#  1. stages src/main/java into target/staged-src, less the files named in the list file ($1, or "none");
#  2. unpacks each AAR's classes.jar and libs/*.jar into target/classes, so that both compilers and the
#     tests see them;
#  3. runs Debian's aapt over the app's and the AARs' resources: red.code.bmc.R, the libraries' R classes
#     and target/resources.ap_, which Robolectric loads (src/test/resources/com/android/tools/test_config.properties).
set -euo pipefail
list=$1; framework=$2
t=target

rm -rf "$t/staged-src"; mkdir -p "$t/staged-src"
cp -r src/main/java/. "$t/staged-src/"
if [ "$list" != none ] && [ -f "$list" ]; then
  sed -e 's/#.*//' -e '/^\s*$/d' "$list" | while read -r f; do rm -f "$t/staged-src/$f"; done
fi

stamp=$t/aars/.done
if [ ! -f "$stamp" ] || [ -n "$(find "$t/aar-files" -newer "$stamp" -name '*.aar')" ]; then
  rm -rf "$t/aars"; mkdir -p "$t/aars" "$t/classes"
  for aar in "$t"/aar-files/*.aar; do
    d=$t/aars/$(basename "$aar" .aar)
    unzip -qo "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$d" 2>/dev/null || true
    # Conscrypt's Android classes want Android's native library: the tests take conscrypt-openjdk-uber's instead.
    [ "$(basename "$d")" = conscrypt-android ] && continue
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' -d "$t/classes" 2>/dev/null
    done
  done
  # aapt 1 and an Android 10 framework read an older resource format: no folders for API 30 and up,
  # ids as <item type="id">, styleables without the framework attributes it lacks,, no <macro> (inlined where used), no format on the framework's attributes,
  # and @+id where a layout names an id before it is declared.
  aapt d resources "$framework" | grep -o 'android:attr/[A-Za-z0-9_]*' | sort -u > "$t/framework-attrs.txt"
  python3 - "$t/aars" "$t/framework-attrs.txt" <<'PY'
import pathlib, re, shutil, sys
known = set(l.strip().replace('android:attr/', 'android:') for l in open(sys.argv[2]))
for res in pathlib.Path(sys.argv[1]).glob('*/res'):
    for d in list(res.iterdir()):
        if re.search(r'-v(3\d|[4-9]\d)\b', d.name): shutil.rmtree(d)
    files = [f for f in res.rglob('*.xml')]
    macros = {}
    for f in files:
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', f.read_text()):
            macros[name] = value
    for f in files:
        text = f.read_text(); new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', new)
        new = re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: macros[m.group(1)], new)
        new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
        new = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
        new = re.sub(r'\s*<attr name="(android:[^"]+)"\s*/>', lambda m: m.group(0) if m.group(1) in known else '', new)
        if f.parent.name.startswith('layout'): new = new.replace('"@id/', '"@+id/')
        if new != text: f.write_text(new)
PY
  touch "$stamp"
fi

# Resources: the app's first, then each library's that has any, as overlays.
res_args=(-S src/main/res); pkgs=()
for d in "$t"/aars/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
mkdir -p "$t/generated-sources/r"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -I "$framework" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$extra"
