#!/bin/bash
# Maven resolves the AAR libraries but puts none on a class path: unpack their classes into the
# build's output (test-only ones into test-classes), then let Debian's aapt make R and the resource
# package from the app's and the libraries' resources, and tell Robolectric where they are.
set -e
T=target
rm -rf $T/aar-x
mkdir -p $T/aar-x $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
res=()
for f in $T/aar/*.aar $T/aar-test/*.aar; do
    n=$(basename "$f" .aar)
    d=$T/aar-x/$n
    [ -d "$d" ] && continue
    unzip -qo "$f" -d "$d"
    out=$T/test-classes
    [ -f "$T/aar/$n.aar" ] && out=$T/classes && [ -d "$d/res" ] && res+=(-S "$d/res")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d $out
    done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
    --extra-packages android.support.compat:android.support.coordinatorlayout:android.support.mediacompat:android.support.v7.recyclerview:com.bumptech.glide:github.chenupt.springindicator \
    -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.belvolio.garvibex
PROPS
