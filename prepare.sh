#!/bin/bash -e
npm ci
mvn -q dependency:copy-dependencies -DincludeTypes=aar dependency:copy -Dartifact=org.robolectric:android-all:14-robolectric-10818077
cd target/dependency
c=../../node_modules/@capacitor/android/capacitor/src/main
cp -r $c/java/. ../gen
for a in *.aar; do
 a=${a%.aar}
 unzip -qo $a.aar -d $a
 unzip -qo $a/classes.jar -d ../classes
 [ -d $a/res ] && s="$s -S $a/res" p=$p:$(grep -oP 'package="\K[^"]+' $a/AndroidManifest.xml)
done
sed -i 's/<id /<item type="id" /' */res/values/values.xml
aapt package -fm --auto-add-overlay -M ../../src/main/AndroidManifest.xml -I android-all-*.jar -S $c/res $s \
 -A ../../src/main/assets -A $c/assets -F ../app.apk -J ../gen --extra-packages com.getcapacitor.android$p
rm ../gen/androidx/coordinatorlayout/R.java
