#!/usr/bin/env bash
# The sources in the build: every file under $1 (src/main/java) less the paths listed in $2
# (excluded-sources.txt: one path a line, relative to $1, optionally followed by "# reason"),
# mirrored as symbolic links into $3, which Maven compiles.
set -euo pipefail
SRC=$(cd "$1" && pwd); LIST=$2; OUT=$3
rm -rf "$OUT" && mkdir -p "$OUT"
(cd "$SRC" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort) > "$OUT.all"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$LIST" | sort -u > "$OUT.excluded"
comm -23 "$OUT.all" "$OUT.excluded" | while read -r f; do
  mkdir -p "$OUT/$(dirname "$f")" && ln -s "$SRC/$f" "$OUT/$f"
done
echo "sources: $(comm -23 "$OUT.all" "$OUT.excluded" | wc -l) in the build, $(comm -12 "$OUT.all" "$OUT.excluded" | wc -l) excluded"
