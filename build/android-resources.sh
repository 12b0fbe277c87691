#!/usr/bin/env bash
# Android build step that Maven runs before compiling: unzips the AARs that Maven copied, puts each
# classes.jar on the class path (the classes folder, or test-classes for the tests' own AARs), and has
# Debian's aapt make R for the app and every AAR package and pack the resources Robolectric loads.
set -euo pipefail
build=$1
root=$(cd "$(dirname "$0")/.." && pwd)
extracted=$build/aar-extracted
mkdir -p "$extracted" "$build/classes" "$build/generated-sources/r" "$build/test-classes/com/android/tools"

res_args=()
packages=()
for aar in "$build"/aars/*.aar; do
    dir=$extracted/$(basename "$aar" .aar)
    if [ ! -f "$dir/.unpacked" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        if [ -f "$dir/classes.jar" ]; then
            (cd "$build/classes" && unzip -qq -o "$dir/classes.jar" -x 'META-INF/*' 2>/dev/null || true)
        fi
        touch "$dir/.unpacked"
    fi
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done

for aar in "$build"/test-aars/*.aar; do
    dir=$extracted/test-$(basename "$aar" .aar)
    if [ ! -f "$dir/.unpacked" ]; then
        rm -rf "$dir" && mkdir -p "$dir" "$build/test-classes"
        unzip -q -o "$aar" -d "$dir"
        (cd "$build/test-classes" && unzip -qq -o "$dir/classes.jar" -x 'META-INF/*' 2>/dev/null || true)
        touch "$dir/.unpacked"
    fi
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
    -J "$build/generated-sources/r" \
    -M "$root/src/main/AndroidManifest.xml" \
    -S "$root/src/main/res" "${res_args[@]}" \
    --extra-packages "$extra" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -F "$build/resources.ap_"

cat > "$build/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$build/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.mivitro.bid.sims4mhrpprod
PROPS
