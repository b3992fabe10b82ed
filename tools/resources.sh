#!/bin/sh
# Build step (Maven's generate-sources phase): puts the classes of every unpacked AAR's classes.jar
# (and libs/*.jar) in target/classes, where javac and the tests find them; packages src/main/res
# with the AARs' res through Debian's aapt (R for the app, the library packages and each AAR's
# package; R2, Butterknife's copy of R, beside the app's); and writes the test_config.properties
# through which Robolectric loads those resources.
set -e
root=$1
t=$root/target
aars=$t/aars
gen=$t/generated-sources/r
fw=/usr/share/android-framework-res/framework-res.apk

# Maven copies the AARs to target/aar-files and target/test-aar-files; unpack each once.
for f in "$t"/aar-files/*.aar "$t"/test-aar-files/*.aar; do
    [ -f "$f" ] || continue
    d=$(dirname "$f" | sed 's/-files$/s/')/$(basename "$f" .aar)
    [ -d "$d" ] && [ "$d" -nt "$f" ] && continue
    rm -rf "$d" && mkdir -p "$d" && (cd "$d" && jar xf "$f")
done

mark=$t/classes/.aar-classes
if [ ! -f "$mark" ] || [ -n "$(find "$aars" -newer "$mark" -name '*.jar' | head -1)" ]; then
    mkdir -p "$t/classes"
    for j in "$aars"/*/classes.jar "$aars"/*/libs/*.jar; do
        [ -f "$j" ] && (cd "$t/classes" && jar xf "$j")
    done
    rm -rf "$t/classes/META-INF"
    touch "$mark"
fi

res=""
pkgs="com.app.shanghai.library:com.zenvono.library"
for d in "$aars"/*/; do
    [ -d "$d/res" ] && res="$res -S $d/res"
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs="$pkgs:$p"
done
rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" $res \
    -A "$root/src/main/assets" -I "$fw" -J "$gen" -F "$t/resources.ap_" --extra-packages "$pkgs"
# The code names resources by number in package 0x24 (values/public.xml pins them); aapt builds 0x7f.
python3 "$root/tools/package_id.py" "$t/resources.ap_" "$gen"

for p in com/app/shanghai/metro com/app/shanghai/library com/zenvono/library; do
    sed 's/public final class R {/public final class R2 {/' "$gen/$p/R.java" > "$gen/$p/R2.java"
done

mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.app.shanghai.metro
PROPS
