#!/usr/bin/env bash
# Rebuilds build/left-out.txt from scratch: starts from every file of src/main/java, compiles, leaves out each
# file with an error, and repeats until the rest compiles. Prints the count of files left out.
set -u
cd "$(dirname "$0")/.."
list=build/left-out.txt
: > "$list.new"
for round in $(seq 1 60); do
  cp "$list.new" "$list"
  # Class files of a file now left out would let its callers compile falsely.
  rm -rf target/classes/app target/classes/com/zaldetra target/classes/red
  mvn -q compile -Dmaven.test.skip > target/find-left-out.log 2>&1 && break
  files=$(grep -o 'target/staged-src/[^:]*\.\(kt\|java\)' target/find-left-out.log | sed 's|target/staged-src/||' | sort -u)
  if [ -z "$files" ]; then echo "the build fails with no file named: see target/find-left-out.log"; exit 1; fi
  { cat "$list"; echo "$files"; } | sort -u > "$list.new"
  echo "round $round: $(wc -l < "$list.new") left out"
done
rm -f "$list.new"
wc -l < "$list"
