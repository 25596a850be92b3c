#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aar/ (classes into target/classes, or
# target/test-classes for test-only ones), then runs Debian's aapt to make R and the resource
# table, and tells Robolectric where they are.
set -euo pipefail
T=target
rm -rf "$T/aar/x" && mkdir -p "$T/aar/x" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
res=() extra=()
for aar in "$T"/aar/test/*.aar; do
    name=$(basename "$aar" .aar) dir="$T/aar/x/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$dir"
    out="$T/test-classes"
    [ -e "$T/aar/main/$name.aar" ] && out="$T/classes"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -e "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/*'
    done
    if [ -e "$T/aar/main/$name.aar" ] && [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    if [ -e "$T/aar/main/$name.aar" ] && [ -s "$dir/R.txt" ]; then
        extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    -J "$T/generated-sources/r" -F "$T/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${extra[*]}")"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.evtavo.mannu.hcmventure
PROPS
