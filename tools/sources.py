#!/usr/bin/env python3
"""usage: sources.py <repo root> <dest dir>
Links every file under <repo root>/src/main/java into <dest dir> (same relative path), except the
files that <repo root>/excluded-sources.txt keeps out of the build. Each line of that list is a
pattern relative to the repo root ('*' stays within a folder, '**' crosses folders; a pattern
ending in '/' is a whole folder), then '#' and the reason. Blank lines and lines starting with '#' are comments."""
import os, re, shutil, sys

root, dest = os.path.abspath(sys.argv[1]), sys.argv[2]
patterns = []
with open(os.path.join(root, "excluded-sources.txt"), encoding="utf-8") as f:
    for line in f:
        pat = line.split("#", 1)[0].strip()
        if pat:
            pat = pat + "**" if pat.endswith("/") else pat
            parts = re.split(r"(\*\*|\*)", pat)
            patterns.append(re.compile("".join(".*" if x == "**" else "[^/]*" if x == "*" else re.escape(x) for x in parts) + "$"))

def excluded(rel):
    return any(p.match(rel) for p in patterns)

shutil.rmtree(dest, ignore_errors=True)
kept = 0
src = os.path.join(root, "src/main/java")
for d, _, files in os.walk(src):
    for name in files:
        path = os.path.join(d, name)
        rel = os.path.relpath(path, root)
        if excluded(rel):
            continue
        out = os.path.join(dest, os.path.relpath(path, src))
        os.makedirs(os.path.dirname(out), exist_ok=True)
        os.symlink(path, out)
        kept += 1
print(f"sources.py: {kept} files in the build")
