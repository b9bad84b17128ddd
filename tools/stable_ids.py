# Writes an aapt2 --stable-ids file from the committed R.java files, so that every resource keeps its committed id.
# usage: python3 tools/stable_ids.py OUT PACKAGE R.java [R.java ...]
import re
import sys

out, pkg, files = sys.argv[1], sys.argv[2], sys.argv[3:]
seen = set()
with open(out, "w") as o:
    for path in files:
        typ = None
        for line in open(path):
            m = re.match(r"\s*public static final class (\w+)", line)
            if m:
                typ = m.group(1)
                continue
            m = re.match(r"\s*public static int (\w+) = (\d+);", line)
            if m and typ != "styleable" and (typ, m.group(1)) not in seen:
                seen.add((typ, m.group(1)))
                o.write(f"{pkg}:{typ}/{m.group(1)} = 0x{int(m.group(2)):08x}\n")
