#!/usr/bin/env bash
# The sources that compile, as one source root for Kotlin and javac (called by Maven in generate-sources):
#   select-sources.sh <basedir> <out dir>
# Hard-links src/main/java and stubs/ into <out dir>, then drops every path that build-exclude.txt names
# (one path a line, relative to <basedir>, a file or a folder; '#' starts a comment).
set -euo pipefail
BASE=$(cd "$1" && pwd)
OUT=$2
rm -rf "$OUT" && mkdir -p "$OUT"
for dir in src/main/java stubs; do
  [ -d "$BASE/$dir" ] && cp -al "$BASE/$dir/." "$OUT/"
done
n=0
if [ -f "$BASE/build-exclude.txt" ]; then
  while IFS= read -r line || [ -n "$line" ]; do
    path=${line%%#*}; path=${path%"${path##*[![:space:]]}"}
    [ -n "$path" ] || continue
    rel=${path#src/main/java/}; rel=${rel#stubs/}
    [ -e "$OUT/$rel" ] && rm -rf "${OUT:?}/$rel" && n=$((n + 1))
  done < "$BASE/build-exclude.txt"
fi
echo "select-sources.sh: $(find "$OUT" -name '*.java' -o -name '*.kt' | wc -l) source files, $n excluded paths"
