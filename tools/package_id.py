#!/usr/bin/env python3
"""Build step: moves the app's resources from package id 0x7f to 0x24.

The first commit names many resources by number (0x24tteeee: package 0x24, type tt, entry eeee);
values/public.xml pins their type and entry bytes, but Debian's aapt (v1) always builds package 0x7f
and has no --package-id. So after aapt this rewrites, in place:
  - the resource file (.ap_): in resources.arsc the ResTable_package id and every 0x7f reference
    (Res_value references/attributes, ResTable_map names, ResTable_map_entry parents); in every
    compiled XML (layouts, drawables, AndroidManifest.xml...) the resource map's attribute ids and
    the Res_value references of attributes and text nodes;
  - the R.java/R2.java files under the generated-sources folder (ids and styleable arrays).
Android resolves the keys and parents of bags (styles, themes) of a package other than 0x7f or 0x01
through the package's table of shared libraries, so the package also gets a library chunk that
names itself under its new id (as aapt2 writes for --package-id).
The chunks are walked by their headers (frameworks/base/libs/androidfw/ResourceTypes.h).
Usage: package_id.py RESOURCES_AP_ GEN_DIR
"""
import os
import re
import struct
import sys
import zipfile

OLD, NEW = 0x7f, 0x24

# chunk types
RES_TABLE, RES_XML, RES_TABLE_PACKAGE, RES_TABLE_TYPE = 0x0002, 0x0003, 0x0200, 0x0201
RES_TABLE_LIBRARY = 0x0203
RES_XML_RESOURCE_MAP, RES_XML_START_ELEMENT, RES_XML_CDATA = 0x0180, 0x0102, 0x0104
# Res_value data types that hold a resource id
REF_TYPES = {0x01, 0x02, 0x07, 0x08}  # reference, attribute, dynamic reference, dynamic attribute
FLAG_COMPLEX = 0x0001  # ResTable_entry: a bag (style, attr, array...) instead of one value
NO_ENTRY = 0xFFFFFFFF


def fix_ref(buf, pos):
    """Rewrites the uint32 resource id at pos when it lies in the old package."""
    ref, = struct.unpack_from('<I', buf, pos)
    if ref >> 24 == OLD:
        struct.pack_into('<I', buf, pos, (NEW << 24) | (ref & 0xFFFFFF))


def fix_value(buf, pos):
    """Res_value at pos: uint16 size, uint8 res0, uint8 dataType, uint32 data."""
    if buf[pos + 3] in REF_TYPES:
        fix_ref(buf, pos + 4)


def chunks(buf, start, end):
    """Yields (position, type, header size, size) of the chunks laid one after another."""
    while start < end:
        ctype, hsize, size = struct.unpack_from('<HHI', buf, start)
        yield start, ctype, hsize, size
        start += size


def fix_type_chunk(buf, pos, hsize):
    """ResTable_type: uint8 id, flags, uint16 reserved, uint32 entryCount, entriesStart, config."""
    flags = buf[pos + 9]
    if flags:  # sparse or 16-bit offsets: aapt v1 writes neither
        sys.exit('package_id.py: unsupported ResTable_type flags %#x' % flags)
    count, entries = struct.unpack_from('<II', buf, pos + 12)
    for i in range(count):
        off, = struct.unpack_from('<I', buf, pos + hsize + 4 * i)
        if off == NO_ENTRY:
            continue
        e = pos + entries + off
        esize, eflags = struct.unpack_from('<HH', buf, e)
        if eflags & FLAG_COMPLEX:
            # ResTable_map_entry: ..., ResTable_ref parent, uint32 count; then the maps, each a
            # ResTable_ref name (an attribute id) and a Res_value.
            fix_ref(buf, e + 8)
            n, = struct.unpack_from('<I', buf, e + 12)
            for m in range(e + esize, e + esize + 12 * n, 12):
                fix_ref(buf, m)
                fix_value(buf, m + 4)
        else:
            fix_value(buf, e + esize)


def fix_table(buf):
    """resources.arsc: a ResTable_header, then the global string pool and the packages. Each moved
    package grows by its library chunk (last package first, so the earlier positions hold)."""
    _, hsize, size = struct.unpack_from('<HHI', buf, 0)
    for pos, ctype, phsize, psize in reversed(list(chunks(buf, hsize, size))):
        if ctype != RES_TABLE_PACKAGE or struct.unpack_from('<I', buf, pos + 8)[0] != OLD:
            continue
        struct.pack_into('<I', buf, pos + 8, NEW)  # ResTable_package.id
        kinds = set()
        for tpos, ttype, thsize, _ in chunks(buf, pos + phsize, pos + psize):
            kinds.add(ttype)
            if ttype == RES_TABLE_TYPE:
                fix_type_chunk(buf, tpos, thsize)
        if RES_TABLE_LIBRARY in kinds:
            sys.exit('package_id.py: the package already has a library chunk')
        # ResTable_lib_header (header, uint32 count) and one ResTable_lib_entry (uint32 packageId,
        # char16 packageName[128], the package's own name) at the end of the package chunk.
        name = bytes(buf[pos + 12:pos + 12 + 256])
        lib = struct.pack('<HHII', RES_TABLE_LIBRARY, 12, 12 + 260, 1) + struct.pack('<I', NEW) + name
        buf[pos + psize:pos + psize] = lib
        struct.pack_into('<I', buf, pos + 4, psize + len(lib))
        size += len(lib)
        struct.pack_into('<I', buf, 4, size)  # ResTable_header size


def fix_xml(buf):
    """Compiled XML: the resource map (attribute ids of the attribute names) and the nodes."""
    _, hsize, size = struct.unpack_from('<HHI', buf, 0)
    for pos, ctype, chsize, csize in chunks(buf, hsize, size):
        if ctype == RES_XML_RESOURCE_MAP:
            for p in range(pos + chsize, pos + csize, 4):
                fix_ref(buf, p)
        elif ctype == RES_XML_START_ELEMENT:
            # ResXMLTree_attrExt after the node header: ns, name, uint16 attributeStart,
            # attributeSize, attributeCount, ...; each attribute: ns, name, rawValue, Res_value.
            ext = pos + chsize
            astart, asize, acount = struct.unpack_from('<HHH', buf, ext + 8)
            for a in range(ext + astart, ext + astart + asize * acount, asize):
                fix_value(buf, a + 12)
        elif ctype == RES_XML_CDATA:
            fix_value(buf, pos + chsize + 4)  # ResXMLTree_cdataExt: data, Res_value


def fix_apk(path):
    with zipfile.ZipFile(path) as z:
        items = [(info, z.read(info)) for info in z.infolist()]
    tmp = path + '.tmp'
    with zipfile.ZipFile(tmp, 'w') as out:
        for info, data in items:
            kind = struct.unpack_from('<H', data, 0)[0] if len(data) >= 8 else None
            if info.filename == 'resources.arsc' and kind == RES_TABLE:
                data = bytearray(data)
                fix_table(data)
            elif info.filename.endswith('.xml') and kind == RES_XML:
                data = bytearray(data)
                fix_xml(data)
            out.writestr(info, bytes(data))  # same name, date and compression
    os.replace(tmp, path)


def fix_java(gen):
    """R.java and R2.java: every 0x7fttnnnn literal (ids and styleable arrays)."""
    for root, _, files in os.walk(gen):
        for f in files:
            if f in ('R.java', 'R2.java'):
                p = os.path.join(root, f)
                with open(p) as fh:
                    text = fh.read()
                with open(p, 'w') as fh:
                    fh.write(re.sub(r'\b0x%x([0-9a-fA-F]{6})\b' % OLD, r'0x%x\1' % NEW, text))


if __name__ == '__main__':
    fix_apk(sys.argv[1])
    fix_java(sys.argv[2])
