#!/bin/bash
# Build step (run by Maven in generate-sources): unpacks the AARs that Maven copied to target/aar,
# puts their classes into target/classes, and has Debian's aapt make R.java (for the app and each
# library package) and the binary resources that Robolectric reads.
set -e
cd "$(dirname "$0")/.."
T=target; A=$T/aar
mkdir -p $T/generated-sources/r $T/aar-classes $T/classes $T/test-classes/com/android/tools
S=""; P=""
for f in $A/*.aar; do n=${f%.aar}; [ -d $n ] || { mkdir -p $n && unzip -qo $f -d $n; }; done
for d in $A/*/; do
  [ -f $d/classes.jar ] && (cd $T/aar-classes && unzip -qo ../../$d/classes.jar -x 'META-INF/*' 2>/dev/null)
  for j in $d/libs/*.jar; do [ -f "$j" ] && (cd $T/aar-classes && unzip -qo ../../$j -x 'META-INF/*' 2>/dev/null); done
  if [ -d $d/res ] && [ -n "$(ls $d/res)" ]; then
    # aapt v1 reads neither <id name=".."/>, nor format= on an android: attr in a styleable, nor
    # forward @id/ references in layouts: the library copies are edited to its older forms.
    find $d/res -path '*values*' -name '*.xml' -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    find $d/res -path '*layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    S="$S -S $d/res"; P="$P:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)"
  fi
done
cp -a $T/aar-classes/. $T/classes/
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r --extra-packages ${P#:} -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.bradanix.myblue.mobile.android
P
