#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) from the project folder; $1 is the local
# Maven repository. Reads the AAR lists that dependency:build-classpath wrote in initialize,
# unpacks each AAR, copies its classes.jar and libs/*.jar contents into target/classes
# (test-scope AARs: target/test-classes), and makes the R classes and target/resources.ap_
# with one aapt call.
set -euo pipefail
repo=${1%/}
out=target/aars
rm -rf "$out"
mkdir -p "$out" target/classes target/test-classes target/generated-sources/r

# Prints one AAR path a line (the list is ':'-joined and has no trailing newline).
list() { [ ! -f "$1" ] || tr ':' '\n' < "$1"; }

# Unpacks one AAR into target/aars/<groupId>-<file> (two AARs share a file name) and its
# classes into $2; prints the unpack folder.
unpack() {
  local aar=$1 classes=$2 rel dir jar
  rel=${aar#"$repo"/}
  dir=$out/$(dirname "$(dirname "$(dirname "$rel")")" | tr / .)-$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$classes"; fi
  done
  echo "$dir"
}

res=(-S src/main/res)
packages=()
while IFS= read -r aar || [ -n "$aar" ]; do
  [ -n "$aar" ] || continue
  dir=$(unpack "$aar" target/classes)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done < <(list target/aar-main.txt)

while IFS= read -r aar || [ -n "$aar" ]; do
  [ -n "$aar" ] || continue
  unpack "$aar" target/test-classes > /dev/null
done < <(list target/aar-test.txt)

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  "${res[@]}" \
  --extra-packages "$extra" \
  -J target/generated-sources/r \
  -F target/resources.ap_
