#!/usr/bin/env bash
# Rewrites the exclude list in pom.xml: starting from none, compiles and leaves out each file that
# fails, until what remains compiles. Run it after files are added or mended.
set -uo pipefail
cd "$(dirname "$0")/.."
list=$(mktemp)
write() {
  awk -v list="$list" '
    /<!--EXCLUDES-->/ { print; while ((getline f < list) > 0) printf "            <exclude>%s</exclude>\n", f; skip = 1; next }
    skip && /<\/excludes>/ { skip = 0 }
    !skip' pom.xml > pom.xml.new && mv pom.xml.new pom.xml
}
write
for round in $(seq 1 60); do
  out=$(mvn -q -o compile 2>&1)
  [ $? -eq 0 ] && { echo "compiles with $(wc -l < "$list") files excluded"; rm -f "$list"; exit 0; }
  new=$(printf '%s\n' "$out" | sed -nE 's#.*ERROR.* /[^ ]*/(src/main/java|stubs/java)/([^ ]+\.java):\[.*#\2#p' | sort -u)
  [ -n "$new" ] || { printf '%s\n' "$out" | tail -30; exit 1; }
  before=$(wc -l < "$list")
  printf '%s\n' "$new" >> "$list"; sort -u -o "$list" "$list"; write
  [ "$(wc -l < "$list")" -gt "$before" ] || { printf '%s\n' "$out" | grep ERROR | head -20; exit 1; }
  echo "round $round: $(wc -l < "$list") excluded"
done
