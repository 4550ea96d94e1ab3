#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, generate-sources). Args: <basedir> <build dir>
# Lays out the compile set: every file of src/main/java, as a link, except the paths named in
# left-out.txt (one path a line, relative to the project root; '#' starts a comment).
set -euo pipefail
BASE=$1; OUT=$2/src-main
rm -rf "$OUT"; mkdir -p "$OUT"
declare -A skip=()
while IFS= read -r line; do
  line=${line%%#*}; line=${line%"${line##*[![:space:]]}"}
  [ -n "$line" ] && skip[$line]=1
done < "$BASE/left-out.txt"
cd "$BASE"
n=0
while IFS= read -r f; do
  [ -n "${skip[$f]:-}" ] && continue
  rel=${f#src/main/java/}
  mkdir -p "$OUT/$(dirname "$rel")"
  ln -s "$BASE/$f" "$OUT/$rel"
  n=$((n+1))
done < <(find src/main/java -type f \( -name '*.java' -o -name '*.kt' \) | sort)
echo "build-src.sh: $n files in the compile set, ${#skip[@]} left out"
