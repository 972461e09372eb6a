#!/usr/bin/env python3
"""Lists layout faults that leave views on top of each other, 0 px or off the screen (src/main/res/layout*):
a LinearLayout with several children and no orientation; a view that fills a LinearLayout's direction ahead of
others (they get 0 px); three or more views with no place in a frame, relative, constraint or coordinator layout."""
import glob, os, sys
import xml.etree.ElementTree as ET

A = '{http://schemas.android.com/apk/res/android}'
APP = '{http://schemas.android.com/apk/res-auto}'
PLACE = ('layout_gravity', 'layout_below', 'layout_above', 'layout_toEndOf', 'layout_toStartOf', 'layout_toRightOf',
         'layout_toLeftOf', 'layout_alignParentTop', 'layout_alignParentBottom', 'layout_alignParentStart',
         'layout_alignParentEnd', 'layout_alignParentLeft', 'layout_alignParentRight', 'layout_centerInParent',
         'layout_centerHorizontal', 'layout_centerVertical', 'layout_alignTop', 'layout_alignBottom',
         'layout_alignStart', 'layout_alignEnd', 'layout_anchor', 'layout_behavior', 'layout_margin', 'layout_marginTop')


def kind(tag):
    return tag.rsplit('.', 1)[-1]


def placed(v):
    for k in v.attrib:
        name = k.split('}')[-1]
        if name in PLACE or name.startswith('layout_constraint') or name.startswith('layout_margin'):
            return True
    return False


def check(path, v, out):
    kids = [c for c in v if c.tag not in ('requestFocus', 'tag')]
    k = kind(v.tag)
    if k in ('LinearLayout', 'LinearLayoutCompat', 'RadioGroup') or v.tag.endswith('TableRow'):
        orient = v.get(A + 'orientation', 'vertical' if k == 'RadioGroup' else 'horizontal')
        if len(kids) > 1 and A + 'orientation' not in v.attrib and k != 'RadioGroup':
            out.append('%s: %s %s has %d children and no orientation' % (path, k, v.get(A + 'id', ''), len(kids)))
        size = A + ('layout_height' if orient == 'vertical' else 'layout_width')
        for i, c in enumerate(kids[:-1]):
            if c.get(size) in ('match_parent', 'fill_parent') and not c.get(A + 'layout_weight'):
                out.append('%s: %s %s fills the %s %s ahead of %d more' % (
                    path, kind(c.tag), c.get(A + 'id', ''), orient, k, len(kids) - i - 1))
                break
    elif k in ('FrameLayout', 'RelativeLayout', 'ConstraintLayout', 'CoordinatorLayout', 'MaterialCardView', 'CardView'):
        loose = [c for c in kids if not placed(c)]
        if len(loose) >= 3:
            out.append('%s: %s %s has %d views with no place' % (path, k, v.get(A + 'id', ''), len(loose)))
    for c in kids:
        check(path, c, out)


out = []
root = sys.argv[1] if len(sys.argv) > 1 else 'src/main/res'
for f in sorted(glob.glob(os.path.join(root, 'layout*', '*.xml'))):
    check(os.path.relpath(f, root), ET.parse(f).getroot(), out)
print('\n'.join(out))
print('%d faults' % len(out), file=sys.stderr)
