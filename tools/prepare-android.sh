#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars (their classes go into
# target/classes, their resources to aapt), then runs Debian's aapt over src/main/res and every
# AAR's res: it writes the R classes to target/generated-sources/r and the resource APK that
# Robolectric loads to target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/aar-unpacked $T/classes $T/generated-sources/r
packages=(com.caldedex.base com.caldedex.common com.caldedex.topon com.caldedex.permission
          com.huawei.hms.audioeditor.ui com.kwad.sdk)
res_args=()
for aar in $T/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar-unpacked/$name
    if [ ! -f "$dir/.done" ]; then
        rm -rf "$dir"; mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        # aapt 1 wants <item type="id" name="x"/> where newer AARs write <id name="x"/>
        for v in "$dir"/res/values*/values*.xml; do
            [ -f "$v" ] || continue
            sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' "$v"
            # ... and no format on a styleable's use of an android: attribute
            sed -i -E 's#<attr format="[^"]*" name="android:#<attr name="android:#g' "$v"
            # ... and framework-res.apk (API 29) has no android:lStar
            sed -i -E 's#<attr name="android:lStar"/>##g; s#<item name="android:lStar">[^<]*</item>##g' "$v"
        done
        # ... and an id named before the view that declares it needs @+id
        for l in "$dir"/res/layout*/*.xml; do
            [ -f "$l" ] && sed -i 's#"@id/#"@+id/#g' "$l"
        done
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qq -o "$jar" -d $T/classes
        done
        touch "$dir/.done"
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$extra" \
    -J $T/generated-sources/r -F $T/resources.ap_
# android:lStar was left out of the styleables above; androidx.core still reads its index, which the
# app-namespace lStar of the same styleable stands in for (neither is ever set here)
find $T/generated-sources/r -name R.java -exec sed -i -E \
    's/(public static final int ColorStateListItem_lStar ?= ?([0-9]+);)/\1\n        public static final int ColorStateListItem_android_lStar = \2;/' {} +
