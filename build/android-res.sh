#!/usr/bin/env bash
# Android build step for Maven: puts each AAR's classes on the class path (target/classes), compiles and
# links the AARs' res/ with src/main/res by aapt2 against framework-res.apk, and writes the R classes
# (the app's packages and every library package) plus the resources apk that Robolectric loads.
set -euo pipefail
target=$1; framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
work=$target/android; gen=$target/generated-sources/r
rm -rf "$work" "$gen"; mkdir -p "$work/flat" "$gen" "$target/classes"
# R classes that the first commit holds itself: not generated again.
own_r=" androidx.recyclerview androidx.lifecycle.runtime coil.base com.alibaba.dingpaas com.alibaba.dingpaas.interaction "
packages="cn.com.belrofen.weiy.yyt:com.fennenix.customer:com.platform.comm:com.chinaums.face.sdk"
libs=()
# SmartRefreshLayout's AARs are built on the old support library: converted to AndroidX first.
for aar in "$target"/aars/refresh-*.aar; do
  [ -f "$aar" ] || continue
  java -cp "$(ls "$target"/jetifier/*.jar | tr '\n' :)" "$base/build/Jetify.java" "$aar" "$aar.x" && mv "$aar.x" "$aar"
done
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar); dir=$work/aar/$name
  mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$target/classes" || [ $? -eq 11 ]; fi
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2 || true)
  if [ -n "$pkg" ] && [[ "$own_r" != *" $pkg "* ]]; then packages="$packages:$pkg"; fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # framework-res.apk is API 29: android:lStar (API 31) is not in it, so it leaves the styleable.
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's|<attr name="android:lStar"/>||' {} +
    rm -rf "$dir"/res/*-v31 "$dir"/res/*-v33 "$dir"/res/*-v34
    aapt2 compile --dir "$dir/res" -o "$work/flat/$name.zip"
    libs+=(-R "$work/flat/$name.zip")
  fi
done
app=()
if [ -d "$base/src/main/res" ]; then
  aapt2 compile --dir "$base/src/main/res" -o "$work/flat/app.zip"; app=(-R "$work/flat/app.zip")
fi
aapt2 link -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" --auto-add-overlay \
  --min-sdk-version 21 --target-sdk-version 34 --custom-package cn.com.belrofen --extra-packages "$packages" \
  $( [ -d "$base/src/main/assets" ] && echo -A "$base/src/main/assets" ) --java "$gen" -o "$target/resources.ap_" "${libs[@]}" "${app[@]}"
# Library code reads ColorStateListItem_android_lStar: point it at the library's own lStar attribute.
f=$gen/androidx/core/R.java
grep -q 'ColorStateListItem_android_lStar' "$f" || sed -i 's|\(public static final int ColorStateListItem_lStar=\([0-9]*\);\)|\1\n    public static final int ColorStateListItem_android_lStar=\2;|' "$f"
