#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, makes R classes and target/resources.ap_ with
# Debian's aapt, and puts every AAR's classes on the class path (target/classes).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
PLATFORM=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/gen && mkdir -p $T/aar-x $T/gen $T/classes
res_args=() pkgs=()
for aar in $T/aar/*.aar; do
  d=$T/aar-x/$(basename "$aar" .aar)
  # An AAR is unpacked once per build folder (mvn clean starts again).
  if [ ! -f "$d/.done" ] || [ ! -f $T/classes/.aars ]; then
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
      find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E \
        's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    fi
    touch "$d/.done"
  fi
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
touch $T/classes/.aars
mkdir -p src/main/assets
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" -A src/main/assets -I $PLATFORM \
  -J $T/gen -F $T/resources.ap_ --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
# Robolectric finds the app's manifest, resources and assets through this file.
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.pelvevo.converter
PROPS
