#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the libraries' AARs onto the classpaths, patches their
# resources so that aapt 1 accepts them, makes R with aapt from src/main/res and the libraries' res,
# and writes Robolectric's test_config.properties. A stamp skips the work when nothing changed.
# Also makes the stand-in server's hosts file and its self-signed certificate with a trust store.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
t=target
fw=/usr/share/android-framework-res/framework-res.apk
x=$t/aar-x
r=$t/generated-sources/r

mkdir -p $t
{ printf '127.0.0.1'; printf ' %s' $(cat stubs/server/hosts); echo; } > $t/hosts
if [ ! -f $t/truststore.p12 ] || [ stubs/server/hosts -nt $t/truststore.p12 ]; then
  rm -f $t/standin.p12 $t/truststore.p12
  keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 -dname CN=localhost \
    -ext "SAN=$(sed 's/^/dns:/' stubs/server/hosts | paste -sd,)" -keystore $t/standin.p12 \
    -storetype PKCS12 -storepass changeit -keypass changeit 2>/dev/null
  keytool -exportcert -alias standin -keystore $t/standin.p12 -storepass changeit -file $t/standin.crt 2>/dev/null
  keytool -importcert -noprompt -alias standin -file $t/standin.crt -keystore $t/truststore.p12 \
    -storetype PKCS12 -storepass changeit 2>/dev/null
fi

stamp=$( { find $t/aar src/main/res src/main/assets tools -type f 2>/dev/null; echo src/main/AndroidManifest.xml; } \
  | sort | xargs sha1sum | sha1sum | cut -d' ' -f1)
if [ -f $t/android.stamp ] && [ "$(cat $t/android.stamp)" = "$stamp" ] && [ -d $t/classes/androidx ] \
    && [ -d $r ]; then
  exit 0
fi

# unzip exits 11 when an -x pattern matches nothing
unjar() { unzip -qq -o "$1" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' \
  'META-INF/versions/*/module-info.class' -d "$2" >/dev/null 2>&1 || [ $? -eq 11 ]; }

rm -rf $x $r
mkdir -p $x $r $t/classes $t/test-classes
res_args=()
packages=()
for aar in $t/aar/main/*.aar; do
  name=$(basename "$aar" .aar)
  case $name in
    refresh-*)  # compiled against android.support: run through Jetifier first
      java -cp "$t/jetifier/*" tools/Jetify.java "$aar" "$x/$name-jetified.aar"
      aar=$x/$name-jetified.aar ;;
  esac
  d=$x/$name
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unjar "$d/classes.jar" $t/classes
  for lib in "$d"/libs/*.jar; do [ -f "$lib" ] && unjar "$lib" $t/classes; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$d/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I $fw \
  -S src/main/res "${res_args[@]}" "${assets[@]}" -J $r --extra-packages "$extra" -F $t/app.ap_

for aar in $t/aar/test/*.aar; do
  d=$x/test-$(basename "$aar" .aar)
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unjar "$d/classes.jar" $t/test-classes
done

mkdir -p $t/test-classes/com/android/tools
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/$t/app.ap_
android_custom_package=com.app.main
PROPS
echo "$stamp" > $t/android.stamp
