#!/bin/bash
# Build step of pom.xml: unpacks the AARs of the class path given as $1 (colon separated) into target/,
# then makes R (of the app and of each AAR package) and the resource table with Debian's aapt.
set -e
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FW ] || { echo "aapt.sh: run 'apt-get install -y aapt android-framework-res' first" >&2; exit 1; }
T=target; A=$T/aar
rm -rf $A $T/assets $T/ids $T/ids.txt; mkdir -p $A $T/classes $T/test-classes/com/android/tools $T/ids/values $T/assets
res=(); pkgs=()
IFS=: read -ra aars <<< "$1"
for f in "${aars[@]}"; do
  d=$A/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  [ -d "$d/assets" ] && cp -r "$d"/assets/. $T/assets/
  [ -f "$d/R.txt" ] && awk '$2 == "id" {print $3}' "$d/R.txt" >> $T/ids.txt
  if [ -d "$d/res" ]; then
    # aapt v1 reads neither <id name=".."/> nor a format on an android: attribute.
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[^>]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]+")[[:space:]]+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    res+=(-S "$d/res")
    pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1))
  fi
done
{ echo '<resources>'; sort -u $T/ids.txt 2>/dev/null | sed 's#.*#<item type="id" name="&"/>#'; echo '</resources>'; } > $T/ids/values/ids.xml
rm -rf $T/generated-sources/aapt; mkdir -p $T/generated-sources/aapt
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -S $T/ids -A $T/assets -I $FW -J $T/generated-sources/aapt -F $T/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
cat > $T/test-classes/com/android/tools/test_config.properties <<CONF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=welvetra.yang.gonglue
CONF
