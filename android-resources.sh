#!/usr/bin/env bash
# Run by Maven before compiling: unpacks the classes of the AARs in target/aar, makes R and the
# resource apk with aapt, and compiles R.
set -euo pipefail
cd "$(dirname "$0")/target"

# Library code reads its own R at run time, so every AAR's package gets one; only the
# com.android.support resources are linked (androidx core's attributes clash with theirs).
packages=com.tv.tnjschool
resources=()
for aar in $(find aar -name '*.aar' | sort); do
    dir=${aar%.aar}
    unzip -qo "$aar" -d "$dir"
    [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d classes
    packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    case $aar in
        aar/com/android/support/*) [ ! -d "$dir/res" ] || resources+=(-S "$dir/res") ;;
    esac
done

mkdir -p r
aapt package -f -m --auto-add-overlay -J r -M ../src/main/AndroidManifest.xml -S ../src/main/res \
    "${resources[@]}" -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$packages" -F resources.ap_
javac -nowarn -d classes $(find r -name R.java)
