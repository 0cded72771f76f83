#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts each unpacked AAR's classes on the class path and links
# the app's resources with the AARs' resources through Debian's aapt, into R classes and the resource apk
# that Robolectric reads (src/test/resources/com/android/tools/test_config.properties).
set -euo pipefail
t=target
gen=$t/generated-sources/r
mkdir -p $t/classes $t/test-classes $gen
res=() packages=()
for f in $t/aar/*.aar; do
  d=${f%.aar}
  [ -d $d ] || unzip -qo $f -d $d
  out=$t/classes
  case $(basename $d) in monitor-*|espresso-*) out=$t/test-classes ;; esac
  for j in $d/classes.jar $d/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d $out
  done
  [ $out = $t/test-classes ] && continue
  [ -d $d/res ] && res+=(-S $d/res)
  packages+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1))
done
# The R packages that the tree imports besides the app's own.
packages+=(com.lordara.commonlibrary com.lordara.baselibrary com.mob.newssdk com.mob.adsdk com.lordara.mileage.share com.lordara.mileage)
extra=$(IFS=:; echo "${packages[*]}")
mkdir -p src/main/assets
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" -A src/main/assets \
  --extra-packages "$extra" -J $gen -F $t/resources.ap_
# The tree holds its own com.lordara.mileage.R$color/R$drawable/R$string and com.lordara.baselibrary.R$drawable
# tables; the generated R of those packages leaves those nested classes out.
perl -0pi -e 's/    public static final class (color|drawable|string) \{.*?\n    \}\n//sg' $gen/com/lordara/mileage/R.java
perl -0pi -e 's/    public static final class drawable \{.*?\n    \}\n//sg' $gen/com/lordara/baselibrary/R.java
