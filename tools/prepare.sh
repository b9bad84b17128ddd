#!/bin/bash
# Build step run by Maven at initialize: AAR classes onto the class path, Android resources with Debian's aapt2,
# and Robolectric's test_config.properties.
set -e
T=${1:-target}; case $T in /*) ;; *) T=$(pwd)/$T ;; esac
A2=/usr/lib/android-sdk/build-tools/debian/aapt2
FW=/usr/share/android-framework-res/framework-res.apk
PKG=com.taltenor.vanilla.radioapp
JAVA=src/main/java
mkdir -p $T/classes $T/res-flat $T/test-classes/com/android/tools
rm -f $T/res-flat/packages.txt

# AARs: classes.jar and libs/*.jar into target/classes; res/ compiled once per AAR
for f in $T/aar/*.aar; do
  n=$(basename $f .aar); d=$T/aar-x/$n
  if [ ! -f $d/.done ] || [ $f -nt $d/.done ]; then
    rm -rf $d; mkdir -p $d; unzip -qo $f -d $d
    # a library made for the old support library is rewritten to AndroidX, as Jetifier does
    if unzip -p $d/classes.jar 2>/dev/null | grep -qa 'android/support/v4/app/Fragment'; then
      java -cp $T/tools-lib/asm.jar:$T/tools-lib/asm-commons.jar tools/Jetify.java $d/classes.jar $d/classes-jetified.jar
      mv $d/classes-jetified.jar $d/classes.jar
    fi
    [ -f $d/classes.jar ] && { unzip -qo $d/classes.jar -d $T/classes || true; }
    for j in $d/libs/*.jar; do [ -f "$j" ] && { unzip -qo "$j" -d $T/classes || true; }; done
    rm -f $T/res-flat/$n.zip
    if [ -d $d/res ] && [ -n "$(ls $d/res)" ]; then
      rm -rf $T/res-src/$n; mkdir -p $T/res-src/$n; cp -r $d/res/. $T/res-src/$n/
      # API 29's framework lacks android:lStar (androidx.core keeps its styleable index under another attr name)
      grep -rlZ 'lStar' $T/res-src/$n | xargs -0 -r sed -i -e 's/ *android:lStar="[^"]*"//g' -e 's/<attr name="android:lStar"\/>/<attr name="android_lStar" format="float"\/>/'
      $A2 compile --dir $T/res-src/$n -o $T/res-flat/$n.zip
    fi
    touch $d/.done
  fi
  if [ -f $T/res-flat/$n.zip ]; then
    sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1 >> $T/res-flat/packages.txt
  fi
done

# the app's resources, with the ids of the committed R classes
COMMITTED_R=$(find $JAVA -name R.java)
python3 tools/stable_ids.py $T/stable-ids.txt $PKG $COMMITTED_R
rm -f $T/res-flat/app.zip
$A2 compile --dir src/main/res -o $T/res-flat/app.zip
L=""; for z in $T/res-flat/*.zip; do [ $z != $T/res-flat/app.zip ] && L="$L -R $z"; done
EXTRA=$(sort -u $T/res-flat/packages.txt | grep -vx $PKG | tr '\n' ':' | sed 's/:$//')
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
$A2 link -o $T/resources.ap_ -I $FW --manifest src/main/AndroidManifest.xml --auto-add-overlay $L -R $T/res-flat/app.zip \
  --java $T/generated-sources/r --extra-packages $EXTRA --non-final-ids --stable-ids $T/stable-ids.txt
# R classes that are committed are built from the committed files
for r in $COMMITTED_R; do rm -f $T/generated-sources/r/${r#$JAVA/}; done
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$T/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=$PKG
P

exit 0
