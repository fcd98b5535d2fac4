#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: pins every resource that exists under src/main/res
(and the library resource folders given as arguments) to its id in R.java."""
import os, re, sys, xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
RES = os.path.join(ROOT, "src/main/res")
R_JAVA = os.path.join(ROOT, "src/main/java/com/jalvilio/app/R.java")
OUT = os.path.join(RES, "values/public.xml")
VALUE_TAGS = {"string": "string", "color": "color", "dimen": "dimen", "style": "style", "attr": "attr",
              "string-array": "array", "integer-array": "array", "array": "array", "bool": "bool",
              "integer": "integer", "plurals": "plurals", "drawable": "drawable"}


def r_ids():
    ids, kind = {}, None
    for line in open(R_JAVA, encoding="utf-8"):
        m = re.search(r"static class (\w+)", line)
        if m:
            kind = m.group(1)
        m = re.search(r"static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;", line)
        if m and kind != "styleable":
            ids[(kind, m.group(1))] = "0x%08x" % int(m.group(2), 0)
    return ids


LAYOUT_IDS, VALUE_IDS = set(), set()


def defined(res_dirs):
    found = set()
    for res, d in sorted((res, d) for res in res_dirs for d in os.listdir(res)):
        kind = d.split("-")[0]
        for f in sorted(os.listdir(os.path.join(res, d))):
            path = os.path.join(res, d, f)
            if kind == "values":
                if f == "public.xml":
                    continue
                for el in ET.parse(path).getroot().iter():
                    name = el.get("name")
                    if el.tag == "item" and el.get("type") and name:
                        found.add((el.get("type"), name))
                        if el.get("type") == "id":
                            VALUE_IDS.add(name)
                    elif el.tag in VALUE_TAGS and name and not name.startswith("android:"):
                        found.add((VALUE_TAGS[el.tag], name))
                continue
            found.add((kind, f.split(".")[0]))
            if f.endswith(".xml"):
                for m in re.finditer(r'@\+id/(\w+)', open(path, encoding="utf-8").read()):
                    found.add(("id", m.group(1)))
                    LAYOUT_IDS.add(m.group(1))
    return found


def main():
    ids = r_ids()
    rows, found = [], defined([RES] + sys.argv[1:])
    # ids made by @+id in layouts are declared here too: aapt pins only declared ids
    rows += ['    <item type="id" name="%s" />' % n for n in sorted(LAYOUT_IDS - VALUE_IDS)]
    for kind, name in sorted(found):
        rid = ids.get((kind, name.replace(".", "_")))
        if rid:
            rows.append('    <public type="%s" name="%s" id="%s" />' % (kind, name, rid))
    text = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- Written by tools/pin_resources.py -->\n<resources>\n%s\n</resources>\n" % "\n".join(rows)
    os.makedirs(os.path.dirname(OUT), exist_ok=True)
    old = open(OUT, encoding="utf-8").read() if os.path.exists(OUT) else None
    if old != text:
        tmp = OUT + ".%d.tmp" % os.getpid()
        open(tmp, "w", encoding="utf-8").write(text)
        os.replace(tmp, OUT)


if __name__ == "__main__":
    main()
