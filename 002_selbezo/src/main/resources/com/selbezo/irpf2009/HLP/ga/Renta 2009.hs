<?xml version='1.0' encoding='ISO-8859-1' ?>
<helpset version="2.0">
  <title>Renda 2009 - Axuda</title>
  <maps>
    <homeID>manexodoprograma.htm</homeID>
    <mapref location="Map.jhm"/>
  </maps>
  <view>
    <name>TOC</name>
    <label>Contido</label>
    <type>javax.help.TOCView</type>
    <data>TOC.xml</data>
  </view>
  <presentation default="true">
    <name>main window</name>
    <size width="760" height="560"/>
    <location x="120" y="80"/>
    <title>Renda 2009 - Axuda</title>
  </presentation>
</helpset>
