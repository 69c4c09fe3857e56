#!/usr/bin/env bash
# While the app is brought in part by part, the build compiles only the files that sources.txt
# names (paths or globs under src/main/java): they are linked into target/partial-src, keeping
# their package folders, and compiled from there with stubs/.
set -euo pipefail
cd "$(dirname "$0")"
here=$PWD
rm -rf target/partial-src
mkdir -p target/partial-src
cd ../../src/main/java
grep -v '^\s*\(#\|$\)' "$here/sources.txt" | while read -r pattern; do
  for path in $pattern; do
    find "$path" -type f \( -name '*.java' -o -name '*.kt' \) | while read -r file; do
      mkdir -p "$here/target/partial-src/$(dirname "$file")"
      ln -sf "$PWD/$file" "$here/target/partial-src/$file"
    done
  done
done
