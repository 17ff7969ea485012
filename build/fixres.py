"""Declares the ids that an unpacked AAR's layouts make with @+id (aapt v1 reads no forward
@id reference), and rewrites an unpacked AAR's res/values*/ XML into what Debian's aapt (v1) reads:
<id name=".."/> becomes <item type="id" name=".."/>, an attr named twice in one
declare-styleable is kept once, and references to attributes newer than the
framework-res.apk that aapt links against (android:lStar, ...) are dropped."""
import re, sys, pathlib

NEWER = ("android:lStar", "android:fontVariationSettings", "android:ttcIndex")

def fix(text):
    text = re.sub(r"<id(\s)", r'<item type="id"\1', text)
    def styleable(m):
        seen, out = set(), []
        block = re.sub(r'(<attr\s+)format="[^"]*"\s+(name="android:)', r"\1\2", m.group(0))
        for line in block.split("\n"):
            a = re.search(r'<attr\s+name="([^"]+)"', line)
            if a:
                if a.group(1) in seen or a.group(1) in NEWER:
                    continue
                seen.add(a.group(1))
            out.append(line)
        return "\n".join(out)
    text = re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, text, flags=re.S)
    for n in NEWER:
        text = re.sub(r'\s*<item name="%s">[^<]*</item>' % re.escape(n), "", text)
        text = re.sub(r'\s*%s="[^"]*"' % re.escape(n), "", text)
    return text

for res in sys.argv[1:]:
    ids = set()
    for f in pathlib.Path(res).glob("layout*/*.xml"):
        ids |= set(re.findall(r"@\+id/([A-Za-z0-9_]+)", f.read_text(encoding="utf-8")))
    if ids:
        (pathlib.Path(res) / "values").mkdir(exist_ok=True)
        (pathlib.Path(res) / "values" / "zz_forward_ids.xml").write_text(
            "<resources>\n" + "".join('<item type="id" name="%s"/>\n' % i for i in sorted(ids)) + "</resources>\n")
    for f in pathlib.Path(res).glob("values*/*.xml"):
        t = f.read_text(encoding="utf-8")
        n = fix(t)
        if n != t:
            f.write_text(n, encoding="utf-8")
